/*
 * Wraps PayModule.providegetRegisterDataInteractor: get() takes a HomeService from its provider,
 * passes it to the module, and throws NullPointerException if the module returns null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.pay.GetPayDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, builds a new pay interactor on each get(), over the HomeService current for that call.
 */
public final class PayModule_ProvidegetRegisterDataInteractorFactory implements Factory<GetPayDataInteractor> {
  private final PayModule module;
  private final Provider<HomeService> homeServiceProvider;

  public PayModule_ProvidegetRegisterDataInteractorFactory(PayModule module, Provider<HomeService> homeServiceProvider) {
    // With assertions disabled, a null module or provider is caught only on the first get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetPayDataInteractor get() {
    // Whether the HomeService is shared across calls depends on the provider passed to create, not
    // on this class.
    GetPayDataInteractor provided = module.providegetRegisterDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetPayDataInteractor> create(PayModule module, Provider<HomeService> homeServiceProvider) {
    return new PayModule_ProvidegetRegisterDataInteractorFactory(module, homeServiceProvider);
  }
}
