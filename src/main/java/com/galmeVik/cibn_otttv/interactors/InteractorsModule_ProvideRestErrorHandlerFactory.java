/*
 * Factory for XzjErrorHandler: each get takes the Bus from its provider and passes it to
 * InteractorsModule.provideRestErrorHandler, so every handler it builds is constructed around the
 * Bus the component resolves.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.models.XzjErrorHandler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRestErrorHandlerFactory implements Factory<XzjErrorHandler> {
  private final InteractorsModule module;
  private final Provider<Bus> busProvider;

  public InteractorsModule_ProvideRestErrorHandlerFactory(InteractorsModule module, Provider<Bus> busProvider) {  
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public XzjErrorHandler get() {  
    // With the module's @Singleton Bus, each new handler receives that same shared bus instance.
    XzjErrorHandler provided = module.provideRestErrorHandler(busProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<XzjErrorHandler> create(InteractorsModule module, Provider<Bus> busProvider) {  
    return new InteractorsModule_ProvideRestErrorHandlerFactory(module, busProvider);
  }
}
