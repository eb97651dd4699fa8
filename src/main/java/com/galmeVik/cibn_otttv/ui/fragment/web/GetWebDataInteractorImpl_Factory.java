/*
 * Supplies GetWebDataInteractorImpl instances for Dagger, taking the HomeService dependency from a
 * provider that create wraps.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebDataInteractorImpl_Factory implements Factory<GetWebDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetWebDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetWebDataInteractorImpl get() {  
    // Builds a fresh interactor on each call, asking the provider for HomeService each time rather
    // than caching either object.
    return new GetWebDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetWebDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {  
    return new GetWebDataInteractorImpl_Factory(homeServiceProvider);
  }
}
