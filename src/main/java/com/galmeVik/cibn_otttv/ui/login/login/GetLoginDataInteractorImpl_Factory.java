/*
 * Supplies GetLoginDataInteractorImpl instances. Each get call builds a new one from the service
 * that the provider returns at that moment, so nothing is cached here. create wraps the
 * constructor.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginDataInteractorImpl_Factory implements Factory<GetLoginDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetLoginDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // Checked only when Java assertions are enabled.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetLoginDataInteractorImpl get() {    
    return new GetLoginDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetLoginDataInteractorImpl> create(
      Provider<HomeService> homeServiceProvider) {    
    return new GetLoginDataInteractorImpl_Factory(homeServiceProvider);
  }
}
