/*
 * Dagger factory that builds a GetCategoryInteractorImpl from a HomeService taken from the
 * provider, so each get call returns a new interactor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryInteractorImpl_Factory implements Factory<GetCategoryInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetCategoryInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetCategoryInteractorImpl get() {
    // The provider is asked again on every call; whether the HomeService is shared depends on how
    // it is bound.
    return new GetCategoryInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetCategoryInteractorImpl> create(Provider<HomeService> homeServiceProvider) {
    return new GetCategoryInteractorImpl_Factory(homeServiceProvider);
  }
}
