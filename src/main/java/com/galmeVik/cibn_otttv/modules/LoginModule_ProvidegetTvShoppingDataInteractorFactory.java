/*
 * Adapts LoginModule's providegetTvShoppingDataInteractor into a Factory of
 * GetLoginDataInteractor. The module and a HomeService provider are fixed at construction, through
 * create or the constructor. Each get() then fetches a HomeService, passes it to the module
 * method, and returns the result only if it is non-null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.login.login.GetLoginDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetLoginDataInteractor> {
  private final LoginModule module;
  private final Provider<HomeService> homeServiceProvider;

  public LoginModule_ProvidegetTvShoppingDataInteractorFactory(LoginModule module, Provider<HomeService> homeServiceProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetLoginDataInteractor get() {
    GetLoginDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetLoginDataInteractor> create(LoginModule module, Provider<HomeService> homeServiceProvider) {
    return new LoginModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
