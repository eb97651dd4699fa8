/*
 * Supplies GetHomeMyInfoDataInteractorImpl instances to Dagger, building each one with a
 * HomeService taken from the provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeMyInfoDataInteractorImpl_Factory implements Factory<GetHomeMyInfoDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;  

  public GetHomeMyInfoDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetHomeMyInfoDataInteractorImpl get() {  
    // Every get() constructs a new interactor; no instance is cached here.
    return new GetHomeMyInfoDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetHomeMyInfoDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {  
    return new GetHomeMyInfoDataInteractorImpl_Factory(homeServiceProvider);
  }
}
