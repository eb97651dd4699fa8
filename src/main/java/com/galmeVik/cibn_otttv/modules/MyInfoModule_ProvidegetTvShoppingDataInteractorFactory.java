/*
 * Adapts MyInfoModule.providegetTvShoppingDataInteractor into a Factory of
 * GetHomeMyInfoDataInteractor. Each get() takes a HomeService from the stored provider, lets the
 * module wrap it in a new GetHomeMyInfoDataInteractorImpl, and rejects a null result with a
 * NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.GetHomeMyInfoDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetHomeMyInfoDataInteractor> {
  private final MyInfoModule module;
  private final Provider<HomeService> homeServiceProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; with them off, a null
   * module or provider surfaces as a NullPointerException on the first get().
   */
  public MyInfoModule_ProvidegetTvShoppingDataInteractorFactory(MyInfoModule module, Provider<HomeService> homeServiceProvider) {
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetHomeMyInfoDataInteractor get() {
    GetHomeMyInfoDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetHomeMyInfoDataInteractor> create(MyInfoModule module, Provider<HomeService> homeServiceProvider) {
    return new MyInfoModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
