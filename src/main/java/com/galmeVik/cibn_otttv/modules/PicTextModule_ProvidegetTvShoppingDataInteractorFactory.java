/*
 * Wraps PicTextModule.providegetTvShoppingDataInteractor: get() takes a HomeService from the
 * provider, passes it to the module, and throws NullPointerException if the module returns null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new web interactor for the picture-text page on each get(), over the HomeService current for that call.
 */
public final class PicTextModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetWebDataInteractor> {
  private final PicTextModule module;
  private final Provider<HomeService> homeServiceProvider;

  public PicTextModule_ProvidegetTvShoppingDataInteractorFactory(PicTextModule module, Provider<HomeService> homeServiceProvider) {
    // With assertions off, a null module or provider goes unnoticed until the first get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetWebDataInteractor get() {
    // Each get() calls the provider and the module again; any sharing comes from the HomeService
    // provider supplied to create.
    GetWebDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetWebDataInteractor> create(PicTextModule module, Provider<HomeService> homeServiceProvider) {
    return new PicTextModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
