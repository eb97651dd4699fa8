/*
 * Dagger factory that builds a new GetAddressDataInteractorImpl on each get call, taking the
 * HomeService from the stored provider at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressDataInteractorImpl_Factory implements Factory<GetAddressDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetAddressDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside get.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetAddressDataInteractorImpl get() {    
    return new GetAddressDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetAddressDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {   
    return new GetAddressDataInteractorImpl_Factory(homeServiceProvider);
  }
}
