/*
 * A Dagger factory: each get() builds a new GetSettingDataInteractorImpl, taking the HomeService
 * from the provider at that moment.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingDataInteractorImpl_Factory
    implements Factory<GetSettingDataInteractorImpl> {
  private final Provider<HomeService> homeServiceProvider;

  public GetSettingDataInteractorImpl_Factory(Provider<HomeService> homeServiceProvider) {  
    // This null check only runs when the JVM has assertions enabled.
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSettingDataInteractorImpl get() {  
    return new GetSettingDataInteractorImpl(homeServiceProvider.get());
  }

  /**
   * Static entry point for obtaining the factory from a HomeService provider.
   */
  public static Factory<GetSettingDataInteractorImpl> create(
      Provider<HomeService> homeServiceProvider) {  
    return new GetSettingDataInteractorImpl_Factory(homeServiceProvider);
  }
}
