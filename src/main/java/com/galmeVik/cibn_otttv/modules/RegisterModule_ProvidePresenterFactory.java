/*
 * Adapts RegisterModule.providePresenter to the Provider interface so the injection graph can ask
 * for a RegisterPresenter. get() pulls a fragment and an interactor from the two providers, hands
 * both to the module, and rejects a null result.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.login.register.GetRegisterDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterPresenter on each get(), reading the fragment and interactor providers at call time, not at
 * construction.
 */
public final class RegisterModule_ProvidePresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;
  private final Provider<RegisterFragment> fragmentProvider;
  private final Provider<GetRegisterDataInteractor> homeRecommendProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module, Provider<RegisterFragment> fragmentProvider,
      Provider<GetRegisterDataInteractor> homeRecommendProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and the first get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // interactor provider.
    RegisterPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterPresenter> create(RegisterModule module, Provider<RegisterFragment> fragmentProvider,
      Provider<GetRegisterDataInteractor> homeRecommendProvider) {
    return new RegisterModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
