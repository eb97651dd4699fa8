/*
 * Dagger factory in which each get() builds a new GetOrderDataInteractorImpl from whatever
 * HomeService the provider returns at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDataInteractorImpl_Factory implements Factory<GetOrderDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetOrderDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override public GetOrderDataInteractorImpl get() {
    return new GetOrderDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetOrderDataInteractorImpl> create(
      Provider<HomeService> homeServiceProvider) {
    return new GetOrderDataInteractorImpl_Factory(homeServiceProvider);
  }
}
