/*
 * Builds GetBrowserDataInteractorImpl instances for Dagger, passing in the HomeService from its
 * provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrowserDataInteractorImpl_Factory implements Factory<GetBrowserDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetBrowserDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetBrowserDataInteractorImpl get() {  
    // Nothing is cached here, so each get() returns a new interactor.
    return new GetBrowserDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetBrowserDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {  
    return new GetBrowserDataInteractorImpl_Factory(homeServiceProvider);
  }
}
