/*
 * Dagger factory that builds GetChannelDataInteractorImpl from a HomeService provider; each get()
 * call creates a fresh interactor with whatever service the provider returns at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GetChannelDataInteractorImpl}.
 *
 */
public final class GetChannelDataInteractorImpl_Factory implements Factory<GetChannelDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetChannelDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider is stored and fails
    // later in get().
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override public GetChannelDataInteractorImpl get() {
    return new GetChannelDataInteractorImpl(homeServiceProvider.get());
  }

  public static Factory<GetChannelDataInteractorImpl> create(Provider<HomeService> homeServiceProvider) {
    return new GetChannelDataInteractorImpl_Factory(homeServiceProvider);
  }
}
