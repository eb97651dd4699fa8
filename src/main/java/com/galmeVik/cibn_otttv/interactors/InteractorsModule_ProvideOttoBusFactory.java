package com.galmeVik.cibn_otttv.interactors;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

/**
 * Builds a new bus on each get(); the component wraps this factory so the graph shares one.
 */
public final class InteractorsModule_ProvideOttoBusFactory implements Factory<Bus> {
  private final InteractorsModule module;

  public InteractorsModule_ProvideOttoBusFactory(InteractorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // Nothing is cached here; two buses would not share subscribers, so callers must go through
    // the component's scoped provider.
    Bus provided = module.provideOttoBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(InteractorsModule module) {
    return new InteractorsModule_ProvideOttoBusFactory(module);
  }
}
