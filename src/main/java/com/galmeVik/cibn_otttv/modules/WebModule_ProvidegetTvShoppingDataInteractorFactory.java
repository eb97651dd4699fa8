package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes GetWebDataInteractor instances for Dagger by passing the HomeService from its provider to
 * the module's providegetTvShoppingDataInteractor. The service is looked up on each get().
 * create() builds the factory from the module and the provider.
 */
public final class WebModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetWebDataInteractor> {
  private final WebModule module;
  private final Provider<HomeService> homeServiceProvider;

  public WebModule_ProvidegetTvShoppingDataInteractorFactory(
      WebModule module, Provider<HomeService> homeServiceProvider) {  
    // These null checks have no effect unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetWebDataInteractor get() {  
    // The module returns a new GetWebDataInteractorImpl each time, so no instance is reused.
    GetWebDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    // A null interactor is reported at once instead of being passed on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetWebDataInteractor> create(
      WebModule module, Provider<HomeService> homeServiceProvider) {  
    return new WebModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
