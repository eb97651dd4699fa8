/*
 * Adapts SubjectModule.providePresenter to the Provider interface. get() draws a fragment and a
 * subject interactor from its two providers, hands them to the module, and rejects a null result.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.subject.GetSubjectDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SubjectPresenter on each get(), reading the fragment and interactor providers at call time, not at
 * construction.
 */
public final class SubjectModule_ProvidePresenterFactory implements Factory<SubjectPresenter> {
  private final SubjectModule module;
  private final Provider<SubjectFragment> fragmentProvider;
  private final Provider<GetSubjectDataInteractor> homeRecommendProvider;

  public SubjectModule_ProvidePresenterFactory(SubjectModule module, Provider<SubjectFragment> fragmentProvider,
      Provider<GetSubjectDataInteractor> homeRecommendProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null argument is kept
    // and the first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public SubjectPresenter get() {
    // The fragment provider is queried before the interactor provider because Java evaluates
    // arguments left to right. The module then wraps both in a new CibnSubjectPresenterImpl.
    SubjectPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut, equivalent to the three-argument constructor.
   */
  public static Factory<SubjectPresenter> create(SubjectModule module, Provider<SubjectFragment> fragmentProvider,
      Provider<GetSubjectDataInteractor> homeRecommendProvider) {
    return new SubjectModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
