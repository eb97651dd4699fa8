/*
 * Adapts SettingModule.providePresenter to the Provider interface. It holds the module plus a
 * fragment provider and an interactor provider; get() feeds both results to the module and checks
 * the return value.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.setting.GetSettingDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the setting presenter. Every get() resolves the fragment and interactor
 * providers and returns a new presenter.
 */
public final class SettingModule_ProvidePresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;
  private final Provider<SettingFragment> fragmentProvider;
  private final Provider<GetSettingDataInteractor> homeRecommendProvider;

  public SettingModule_ProvidePresenterFactory(SettingModule module, Provider<SettingFragment> fragmentProvider, Provider<GetSettingDataInteractor> homeRecommendProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null is stored and the
    // first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public SettingPresenter get() {
    // Arguments are evaluated left to right, so the fragment is resolved before the interactor on
    // every call.
    SettingPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    // A null return would break the non-nullable binding, so it is turned into an exception here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingPresenter> create(SettingModule module, Provider<SettingFragment> fragmentProvider, Provider<GetSettingDataInteractor> homeRecommendProvider) {
    return new SettingModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
