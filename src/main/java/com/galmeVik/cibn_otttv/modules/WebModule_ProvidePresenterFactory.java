package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes WebPresenter instances for Dagger by taking a WebFragment and a GetWebDataInteractor from
 * their providers and passing them to the module's providePresenter. The providers are asked again
 * on every get(), and the result is checked for null. create() is the static entry point.
 */
public final class WebModule_ProvidePresenterFactory implements Factory<WebPresenter> {
  private final WebModule module;
  private final Provider<WebFragment> fragmentProvider;
  private final Provider<GetWebDataInteractor> homeRecommendProvider;

  public WebModule_ProvidePresenterFactory(
      WebModule module,
      Provider<WebFragment> fragmentProvider,
      Provider<GetWebDataInteractor> homeRecommendProvider) {  
    // These asserts only run with JVM assertions enabled; otherwise a null is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public WebPresenter get() {  
    // The fragment provider is called before the interactor provider, in argument order.
    WebPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    // A null presenter fails here with a message naming the non-@Nullable contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebPresenter> create(
      WebModule module,
      Provider<WebFragment> fragmentProvider,
      Provider<GetWebDataInteractor> homeRecommendProvider) {  
    return new WebModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
