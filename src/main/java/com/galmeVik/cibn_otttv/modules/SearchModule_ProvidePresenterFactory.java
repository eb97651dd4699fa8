/*
 * Adapts SearchModule.providePresenter to the Provider interface. get() takes a fragment and a
 * search interactor from the two providers, passes them to the module, and throws on a null
 * result.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.search.GetSearchDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchPresenter on each get(), reading the fragment and interactor providers at call time, not at
 * construction.
 */
public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;
  private final Provider<SearchFragment> fragmentProvider;
  private final Provider<GetSearchDataInteractor> homeRecommendProvider;

  public SearchModule_ProvidePresenterFactory(SearchModule module, Provider<SearchFragment> fragmentProvider,
      Provider<GetSearchDataInteractor> homeRecommendProvider) {
    // These asserts are checked only with assertions enabled; otherwise a null is stored and the
    // first get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public SearchPresenter get() {
    // The fragment is fetched before the interactor because Java evaluates arguments left to
    // right. SearchModule then wraps both in a new CibnSearchPresenterImpl.
    SearchPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<SearchPresenter> create(SearchModule module, Provider<SearchFragment> fragmentProvider,
      Provider<GetSearchDataInteractor> homeRecommendProvider) {
    return new SearchModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
