package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.GetInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.InfoPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes InfoPresenter instances for Dagger by taking a MyinfoFragment and a GetInfoDataInteractor
 * from their providers and passing them to the module's providePresenter. Both providers are
 * queried on every get(), and the result is checked for null before it is returned. create() is
 * the static way to build it.
 */
public final class UpdataInfoModule_ProvidePresenterFactory implements Factory<InfoPresenter> {
  private final UpdataInfoModule module;
  private final Provider<MyinfoFragment> fragmentProvider;
  private final Provider<GetInfoDataInteractor> homeRecommendProvider;

  public UpdataInfoModule_ProvidePresenterFactory(
      UpdataInfoModule module,
      Provider<MyinfoFragment> fragmentProvider,
      Provider<GetInfoDataInteractor> homeRecommendProvider) {  
    // Active only with assertions enabled; without them a null provider is kept and breaks at the
    // first get().
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public InfoPresenter get() {  
    // Arguments are evaluated left to right: the fragment first, then the interactor.
    InfoPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    // Rejects a null presenter at once, with a message naming the broken non-@Nullable contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InfoPresenter> create(
      UpdataInfoModule module,
      Provider<MyinfoFragment> fragmentProvider,
      Provider<GetInfoDataInteractor> homeRecommendProvider) {  
    return new UpdataInfoModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
