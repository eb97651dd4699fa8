/*
 * Dagger factory that builds a new GetInvoiceDataInteractorImpl on every get call, taking the
 * HomeService from the provider at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceDataInteractorImpl_Factory implements Factory<GetInvoiceDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetInvoiceDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // The check runs only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetInvoiceDataInteractorImpl get() {    
    return new GetInvoiceDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetInvoiceDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {   
    return new GetInvoiceDataInteractorImpl_Factory(homeServiceProvider);
  }
}
