/*
 * Makes GetUpdataAddressDataInteractor instances for Dagger by taking a HomeService from its
 * provider and passing it to the module's providegetAddressDataInteractor. The service is looked
 * up inside get(), not at construction. create() builds the factory from the module and the
 * provider.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.GetUpdataAddressDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdataAddressModule_ProvidegetAddressDataInteractorFactory implements Factory<GetUpdataAddressDataInteractor> {
  private final UpdataAddressModule module;
  private final Provider<HomeService> homeServiceProvider;

  public UpdataAddressModule_ProvidegetAddressDataInteractorFactory(
      UpdataAddressModule module, Provider<HomeService> homeServiceProvider) {  
    // Only checked when assertions are enabled; a null slips through otherwise and fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetUpdataAddressDataInteractor get() {  
    // The module builds a new interactor on each call, so two get() calls yield two distinct
    // instances.
    GetUpdataAddressDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
    // A null from the provides method is turned into an immediate NullPointerException with a
    // fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetUpdataAddressDataInteractor> create(
      UpdataAddressModule module, Provider<HomeService> homeServiceProvider) {  
    return new UpdataAddressModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
  }
}
