/*
 * Adapts PasswordModule.providePresenter into a Factory of PasswordPresenter. The constructor, or
 * the static create, stores the module with providers for the PasswordFragment and the
 * GetPasswordDataInteractor. Each get() resolves both providers, the fragment first, hands the
 * results to providePresenter, and throws a NullPointerException rather than return null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.password.GetPasswordDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModule_ProvidePresenterFactory implements Factory<PasswordPresenter> {
  private final PasswordModule module;
  private final Provider<PasswordFragment> fragmentProvider;
  private final Provider<GetPasswordDataInteractor> homeRecommendProvider;

  public PasswordModule_ProvidePresenterFactory(PasswordModule module, Provider<PasswordFragment> fragmentProvider, Provider<GetPasswordDataInteractor> homeRecommendProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public PasswordPresenter get() {
    // providePresenter builds a new CibnPasswordPresenterImpl and this class keeps no copy, so
    // repeated get() calls produce separate presenters. Each one is paired with the interactor the
    // second provider yields at that moment.
    PasswordPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PasswordPresenter> create(PasswordModule module, Provider<PasswordFragment> fragmentProvider, Provider<GetPasswordDataInteractor> homeRecommendProvider) {
    return new PasswordModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
