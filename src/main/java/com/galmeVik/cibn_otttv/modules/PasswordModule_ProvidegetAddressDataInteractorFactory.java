/*
 * Adapts PasswordModule.providegetAddressDataInteractor into a Factory of
 * GetPasswordDataInteractor. Each get() takes a HomeService from the stored provider, lets the
 * module wrap it in a new GetPasswordDataInteractorImpl, and rejects a null result with a
 * NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.password.GetPasswordDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModule_ProvidegetAddressDataInteractorFactory implements Factory<GetPasswordDataInteractor> {
  private final PasswordModule module;
  private final Provider<HomeService> homeServiceProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; with them off, a null
   * module or provider surfaces as a NullPointerException on the first get().
   */
  public PasswordModule_ProvidegetAddressDataInteractorFactory(PasswordModule module, Provider<HomeService> homeServiceProvider) {
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetPasswordDataInteractor get() {
    GetPasswordDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPasswordDataInteractor> create(PasswordModule module, Provider<HomeService> homeServiceProvider) {
    return new PasswordModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
  }
}
