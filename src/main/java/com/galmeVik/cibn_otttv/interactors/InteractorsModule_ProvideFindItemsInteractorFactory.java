/*
 * Factory that defers to InteractorsModule.provideFindItemsInteractor, resolving a MyApi from its
 * provider on each get and passing it in; no instance is cached here.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.MyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFindItemsInteractorFactory implements Factory<FindItemsInteractor> {
  private final InteractorsModule module;
  private final Provider<MyApi> myApiProvider;

  public InteractorsModule_ProvideFindItemsInteractorFactory(InteractorsModule module, Provider<MyApi> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FindItemsInteractor get() {  
    FindItemsInteractor provided = module.provideFindItemsInteractor(myApiProvider.get());
    // A null from the module method is rejected at once with NullPointerException, because the
    // binding is not marked @Nullable and consumers expect a value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FindItemsInteractor> create(InteractorsModule module, Provider<MyApi> myApiProvider) {  
    return new InteractorsModule_ProvideFindItemsInteractorFactory(module, myApiProvider);
  }
}
