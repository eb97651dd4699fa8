/*
 * Wraps RegisterModule.providegetRegisterDataInteractor as a Provider, so the graph can get a
 * register interactor from whatever HomeService its own provider supplies. The constructor only
 * stores the module and the provider; all the work happens in get().
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.login.register.GetRegisterDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new register interactor on each get(), over the HomeService current for that call.
 */
public final class RegisterModule_ProvidegetRegisterDataInteractorFactory implements Factory<GetRegisterDataInteractor> {
  private final RegisterModule module;
  private final Provider<HomeService> homeServiceProvider;

  public RegisterModule_ProvidegetRegisterDataInteractorFactory(RegisterModule module, Provider<HomeService> homeServiceProvider) {
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetRegisterDataInteractor get() {
    // The HomeService is requested on every call, so a provider that returns distinct instances
    // yields interactors over distinct services.
    GetRegisterDataInteractor provided = module.providegetRegisterDataInteractor(homeServiceProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of a null injected
    // further down.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetRegisterDataInteractor> create(RegisterModule module, Provider<HomeService> homeServiceProvider) {
    return new RegisterModule_ProvidegetRegisterDataInteractorFactory(module, homeServiceProvider);
  }
}
