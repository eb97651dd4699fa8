/*
 * Dagger factory that builds a new GetSearchDataInteractorImpl on each get(), using the
 * HomeService its provider returns at that moment. create wraps the constructor, and the assert
 * checks the provider only when assertions are enabled.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchDataInteractorImpl_Factory implements Factory<GetSearchDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetSearchDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSearchDataInteractorImpl get() {
    return new GetSearchDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetSearchDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {
    return new GetSearchDataInteractorImpl_Factory(homeServiceProvider);
  }
}
