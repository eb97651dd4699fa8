/*
 * Dagger factory that builds a new GetRegisterDataInteractorImpl on every get() call, taking the
 * HomeService from the provider at that moment.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegisterDataInteractorImpl_Factory implements Factory<GetRegisterDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetRegisterDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is kept and
    // fails later in get().
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetRegisterDataInteractorImpl get() {    
    return new GetRegisterDataInteractorImpl(
        homeServiceProvider.get());
  }

  public static Factory<GetRegisterDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {   
    return new GetRegisterDataInteractorImpl_Factory(homeServiceProvider);
  }
}
