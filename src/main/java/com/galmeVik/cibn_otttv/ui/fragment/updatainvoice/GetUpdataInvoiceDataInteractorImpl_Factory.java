/*
 * Supplies GetUpdataInvoiceDataInteractorImpl to Dagger by pulling a HomeService from the held
 * provider on each get call, so every call yields a new interactor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdataInvoiceDataInteractorImpl_Factory
  implements Factory<GetUpdataInvoiceDataInteractorImpl>
{
  private final Provider<HomeService> homeServiceProvider;

  public GetUpdataInvoiceDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider)
  {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside get.
    assert (homeServiceProvider != null);
    this.homeServiceProvider = homeServiceProvider;
  }

  public GetUpdataInvoiceDataInteractorImpl get()
  {
    return new GetUpdataInvoiceDataInteractorImpl(this.homeServiceProvider.get());
  }

  public static Factory<GetUpdataInvoiceDataInteractorImpl> create(Provider<HomeService> homeServiceProvider)
  {
    return new GetUpdataInvoiceDataInteractorImpl_Factory(homeServiceProvider);
  }
}
