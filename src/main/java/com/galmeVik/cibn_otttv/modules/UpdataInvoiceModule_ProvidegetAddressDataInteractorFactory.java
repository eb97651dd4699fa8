/*
 * Makes GetUpdataInvoiceDataInteractor instances for Dagger by handing the HomeService from its
 * provider to the module's providegetAddressDataInteractor. The service is fetched inside get() on
 * each call. create() builds the factory from the module and the provider.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.GetUpdataInvoiceDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdataInvoiceModule_ProvidegetAddressDataInteractorFactory implements Factory<GetUpdataInvoiceDataInteractor> {
  private final UpdataInvoiceModule module;
  private final Provider<HomeService> homeServiceProvider;

  public UpdataInvoiceModule_ProvidegetAddressDataInteractorFactory(
      UpdataInvoiceModule module, Provider<HomeService> homeServiceProvider) {  
    // Without enabled assertions a null module or provider is accepted here and fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetUpdataInvoiceDataInteractor get() {  
    // The module constructs a new invoice interactor each time, so results are not shared between
    // calls.
    GetUpdataInvoiceDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
    // Turns a null from the provides method into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetUpdataInvoiceDataInteractor> create(
      UpdataInvoiceModule module, Provider<HomeService> homeServiceProvider) {  
    return new UpdataInvoiceModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
  }
}
