/*
 * Dagger factory that builds a GetPasswordDataInteractorImpl on demand. It pulls a HomeService
 * from the supplied provider each time get is called, so every call yields a new interactor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPasswordDataInteractorImpl_Factory
  implements Factory<GetPasswordDataInteractorImpl>
{
  private final Provider<HomeService> homeServiceProvider;

  public GetPasswordDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider)
  {
    assert (homeServiceProvider != null);
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetPasswordDataInteractorImpl get()
  {
    // The service is resolved when get runs, not when the factory is constructed.
    return new GetPasswordDataInteractorImpl(this.homeServiceProvider.get());
  }

  public static Factory<GetPasswordDataInteractorImpl> create(Provider<HomeService> homeServiceProvider)
  {
    return new GetPasswordDataInteractorImpl_Factory(homeServiceProvider);
  }
}
