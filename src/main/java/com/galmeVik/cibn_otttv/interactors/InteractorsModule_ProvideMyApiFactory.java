/*
 * Dagger factory: get() fetches the RestAdapter and passes it to InteractorsModule.provideMyApi,
 * rejecting a null result.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.MyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Creates the MyApi proxy from the shared RestAdapter on each get().
 */
public final class InteractorsModule_ProvideMyApiFactory implements Factory<MyApi> {
  private final InteractorsModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public InteractorsModule_ProvideMyApiFactory(InteractorsModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MyApi get() {
    // restAdapterProvider is scoped in the app component, so every MyApi is created from the same
    // adapter and shares its error handler, interceptor and Gson.
    MyApi provided = module.provideMyApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The app component passes the result straight to the FindItemsInteractor factory without
   * scoping it.
   */
  public static Factory<MyApi> create(InteractorsModule module, Provider<RestAdapter> restAdapterProvider) {
    return new InteractorsModule_ProvideMyApiFactory(module, restAdapterProvider);
  }
}
