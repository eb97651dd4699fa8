/*
 * Dagger factory: each get() calls InteractorsModule.provideGson and throws NullPointerException
 * if it returns null.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds a new Gson on each get(), with the module's date format.
 */
public final class InteractorsModule_ProvideGsonFactory implements Factory<Gson> {
  private final InteractorsModule module;

  public InteractorsModule_ProvideGsonFactory(InteractorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // The app component leaves this unscoped, but only the scoped RestAdapter factory reads it.
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static entry point the component uses to build this factory.
   */
  public static Factory<Gson> create(InteractorsModule module) {
    return new InteractorsModule_ProvideGsonFactory(module);
  }
}
