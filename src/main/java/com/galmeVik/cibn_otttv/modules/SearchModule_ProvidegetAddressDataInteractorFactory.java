/*
 * Adapts SearchModule.providegetAddressDataInteractor to the Provider interface: get() pulls a
 * HomeService and lets the module wrap it in a GetSearchDataInteractorImpl.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.search.GetSearchDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, builds a new search interactor on each get(), over the HomeService current for that call.
 */
public final class SearchModule_ProvidegetAddressDataInteractorFactory implements Factory<GetSearchDataInteractor> {
  private final SearchModule module;
  private final Provider<HomeService> homeServiceProvider;

  public SearchModule_ProvidegetAddressDataInteractorFactory(SearchModule module, Provider<HomeService> homeServiceProvider) {
    // These asserts work only under assertions; without them, a null module or provider fails at
    // get() instead of here.
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSearchDataInteractor get() {
    // SearchModule builds the interactor with new, so two calls never return the same object.
    GetSearchDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
    // Rejects a null result, so the presenter never receives a null interactor from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetSearchDataInteractor> create(SearchModule module, Provider<HomeService> homeServiceProvider) {
    return new SearchModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
  }
}
