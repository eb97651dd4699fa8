/*
 * Dagger factory: get() fetches the RestAdapter and passes it to
 * InteractorsModule.provideMyApiService, turning a null into a NullPointerException.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Creates the HomeService proxy from the shared RestAdapter on each get().
 */
public final class InteractorsModule_ProvideMyApiServiceFactory implements Factory<HomeService> {
  private final InteractorsModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public InteractorsModule_ProvideMyApiServiceFactory(InteractorsModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HomeService get() {
    // The adapter comes from the scoped provider, so HomeService and MyApi share one configured
    // RestAdapter.
    HomeService provided = module.provideMyApiService(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Left unscoped by the app component, which exposes it through getService for the setting
   * interactor.
   */
  public static Factory<HomeService> create(InteractorsModule module, Provider<RestAdapter> restAdapterProvider) {
    return new InteractorsModule_ProvideMyApiServiceFactory(module, restAdapterProvider);
  }
}
