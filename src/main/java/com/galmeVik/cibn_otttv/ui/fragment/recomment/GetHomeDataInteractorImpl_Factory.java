/*
 * Dagger factory that builds a new GetHomeDataInteractorImpl on each get(), using the HomeService
 * its provider returns at that moment. create wraps the constructor, and the assert checks the
 * provider only when assertions are enabled.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeDataInteractorImpl_Factory implements Factory<GetHomeDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetHomeDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetHomeDataInteractorImpl get() {
    return new GetHomeDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetHomeDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {
    return new GetHomeDataInteractorImpl_Factory(homeServiceProvider);
  }
}
