/*
 * Dagger factory that builds a fresh FindItemsInteractorImpl on every get, pulling a MyApi from
 * the held provider each time, so it caches nothing; create is the static way to wire it.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.MyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindItemsInteractorImpl_Factory implements Factory<FindItemsInteractorImpl> {
  private final Provider<MyApi> getPetsApiProvider;

  public FindItemsInteractorImpl_Factory(Provider<MyApi> getPetsApiProvider) {  
    // The assert checks for null only when JVM assertions are enabled.
    assert getPetsApiProvider != null;
    this.getPetsApiProvider = getPetsApiProvider;
  }

  @Override
  public FindItemsInteractorImpl get() {  
    return new FindItemsInteractorImpl(getPetsApiProvider.get());
  }

  public static Factory<FindItemsInteractorImpl> create(Provider<MyApi> getPetsApiProvider) {  
    return new FindItemsInteractorImpl_Factory(getPetsApiProvider);
  }
}
