/*
 * Dagger factory that builds a GetMessagerDataInteractorImpl from the HomeService its provider
 * supplies; create wraps a provider, and get constructs the interactor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagerDataInteractorImpl_Factory implements Factory<GetMessagerDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetMessagerDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetMessagerDataInteractorImpl get() {
    // The provider is asked on each call and a new interactor is returned every time; nothing is
    // cached here.
    return new GetMessagerDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetMessagerDataInteractorImpl> create(
      Provider<HomeService> homeServiceProvider) {
    return new GetMessagerDataInteractorImpl_Factory(homeServiceProvider);
  }
}
