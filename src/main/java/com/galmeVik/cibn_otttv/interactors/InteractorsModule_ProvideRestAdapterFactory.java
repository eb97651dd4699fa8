/*
 * Factory backing the RestAdapter binding: get resolves the error handler, request interceptor,
 * Gson and Bus from their providers, then hands all four to InteractorsModule.provideRestAdapter.
 * This class keeps no instance, so each get builds a new adapter; the single instance promised by
 * the @Singleton module method has to come from caching outside this class. create is the static
 * way to build it from the module and the four providers.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.models.XzjErrorHandler;
import com.galmeVik.cibn_otttv.models.XzjRequestInterceptor;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class InteractorsModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final InteractorsModule module;
  private final Provider<XzjErrorHandler> restErrorHandlerProvider;
  private final Provider<XzjRequestInterceptor> restRequestInterceptorProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Bus> busProvider;

  /**
   * Each assert states a non-null requirement, but it runs only when JVM assertions are enabled.
   */
  public InteractorsModule_ProvideRestAdapterFactory(InteractorsModule module, Provider<XzjErrorHandler> restErrorHandlerProvider, Provider<XzjRequestInterceptor> restRequestInterceptorProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {  
    assert module != null;
    this.module = module;
    assert restErrorHandlerProvider != null;
    this.restErrorHandlerProvider = restErrorHandlerProvider;
    assert restRequestInterceptorProvider != null;
    this.restRequestInterceptorProvider = restRequestInterceptorProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public RestAdapter get() {  
    // Arguments are fetched in parameter order, and each provider call may construct a new object,
    // for example a fresh XzjErrorHandler and Gson for each adapter built.
    RestAdapter provided = module.provideRestAdapter(restErrorHandlerProvider.get(), restRequestInterceptorProvider.get(), gsonProvider.get(), busProvider.get());
    // Guards the non-@Nullable contract: a null adapter fails here rather than later in a caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(InteractorsModule module, Provider<XzjErrorHandler> restErrorHandlerProvider, Provider<XzjRequestInterceptor> restRequestInterceptorProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {  
    return new InteractorsModule_ProvideRestAdapterFactory(module, restErrorHandlerProvider, restRequestInterceptorProvider, gsonProvider, busProvider);
  }
}
