/*
 * Dagger factory that builds a GetInfoDataInteractorImpl from a HomeService provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoDataInteractorImpl_Factory implements Factory<GetInfoDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetInfoDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    // This null check runs only when Java assertions are enabled.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetInfoDataInteractorImpl get() {
    return new GetInfoDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetInfoDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {
    return new GetInfoDataInteractorImpl_Factory(homeServiceProvider);
  }
}
