/*
 * Dagger factory: get() takes the Application from its provider and passes it to
 * DomainModule.provideAnalyticsManager. A null result is turned into a NullPointerException.
 */
package com.galmeVik.cibn_otttv.domain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AnalyticsManager over the Application; the component wraps this factory to keep it a
 * singleton.
 */
public final class DomainModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DomainModule module;
  private final Provider<Application> appProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null module or provider fails later,
   * inside get().
   */
  public DomainModule_ProvideAnalyticsManagerFactory(DomainModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The app component passes a scoped Application provider, so every call receives the same
    // Application.
    AnalyticsManager provided = module.provideAnalyticsManager(appProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Used by DaggerAppComponent, which wraps the returned factory in a ScopedProvider.
   */
  public static Factory<AnalyticsManager> create(DomainModule module, Provider<Application> appProvider) {
    return new DomainModule_ProvideAnalyticsManagerFactory(module, appProvider);
  }
}
