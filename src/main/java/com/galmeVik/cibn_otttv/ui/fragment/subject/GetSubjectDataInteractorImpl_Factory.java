/*
 * Dagger Factory for GetSubjectDataInteractorImpl: each get() builds a new interactor around the
 * HomeService the provider returns at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectDataInteractorImpl_Factory implements Factory<GetSubjectDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetSubjectDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails with a
    // NullPointerException in get().
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSubjectDataInteractorImpl get() {  
    return new GetSubjectDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetSubjectDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {  
    return new GetSubjectDataInteractorImpl_Factory(homeServiceProvider);
  }
}
