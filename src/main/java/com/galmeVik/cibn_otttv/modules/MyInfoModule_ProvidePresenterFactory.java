/*
 * Adapts MyInfoModule.providePresenter into a Factory of MyInfoPresenter. The constructor, or the
 * static create, stores the module with providers for the CibnMyInfoFragment and the
 * GetHomeMyInfoDataInteractor. Each get() resolves both providers, the fragment first, hands the
 * results to providePresenter, and throws a NullPointerException rather than return null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.GetHomeMyInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.MyInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModule_ProvidePresenterFactory implements Factory<MyInfoPresenter> {
  private final MyInfoModule module;
  private final Provider<CibnMyInfoFragment> fragmentProvider;
  private final Provider<GetHomeMyInfoDataInteractor> homeRecommendProvider;

  public MyInfoModule_ProvidePresenterFactory(MyInfoModule module, Provider<CibnMyInfoFragment> fragmentProvider, Provider<GetHomeMyInfoDataInteractor> homeRecommendProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public MyInfoPresenter get() {
    // providePresenter builds a new CibnMyInfoPresenterImpl and this class keeps no copy, so
    // repeated get() calls produce separate presenters. Each one is paired with the interactor the
    // second provider yields at that moment.
    MyInfoPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyInfoPresenter> create(MyInfoModule module, Provider<CibnMyInfoFragment> fragmentProvider, Provider<GetHomeMyInfoDataInteractor> homeRecommendProvider) {
    return new MyInfoModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
