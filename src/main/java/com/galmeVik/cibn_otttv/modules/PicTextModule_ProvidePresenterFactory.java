/*
 * Adapts PicTextModule.providePresenter to a Dagger Factory: get() asks the fragment provider,
 * then the interactor provider, passes both to the module and rejects a null result with
 * NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WebPresenter on each get(), reading the fragment and interactor providers at call time, not at
 * construction.
 */
public final class PicTextModule_ProvidePresenterFactory implements Factory<WebPresenter> {
  private final PicTextModule module;
  private final Provider<PicTextShopFragment> fragmentProvider;
  private final Provider<GetWebDataInteractor> homeRecommendProvider;

  public PicTextModule_ProvidePresenterFactory(PicTextModule module, Provider<PicTextShopFragment> fragmentProvider,
      Provider<GetWebDataInteractor> homeRecommendProvider) {
    // These asserts run only with assertions enabled; otherwise a null module or provider first
    // fails inside get().
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public WebPresenter get() {
    // Arguments are evaluated left to right, so the fragment provider runs first. An exception
    // from it skips the interactor provider and the module call.
    WebPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebPresenter> create(PicTextModule module, Provider<PicTextShopFragment> fragmentProvider,
      Provider<GetWebDataInteractor> homeRecommendProvider) {
    return new PicTextModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
