/*
 * Dagger factory whose get() builds a new GetPayDataInteractorImpl each time, taking a HomeService
 * from the provider on every call. The static create() method is how a component obtains it.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayDataInteractorImpl_Factory implements Factory<GetPayDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetPayDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override public GetPayDataInteractorImpl get() {  
    return new GetPayDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetPayDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {  
    return new GetPayDataInteractorImpl_Factory(homeServiceProvider);
  }
}
