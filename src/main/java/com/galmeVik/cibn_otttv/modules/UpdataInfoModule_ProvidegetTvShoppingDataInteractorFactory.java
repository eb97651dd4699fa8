/*
 * Makes GetInfoDataInteractor instances for Dagger by passing the HomeService from its provider to
 * the module's providegetTvShoppingDataInteractor. The service is resolved on each get(). create()
 * builds the factory from the module and the provider.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.GetInfoDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdataInfoModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetInfoDataInteractor> {
  private final UpdataInfoModule module;
  private final Provider<HomeService> homeServiceProvider;

  public UpdataInfoModule_ProvidegetTvShoppingDataInteractorFactory(
      UpdataInfoModule module, Provider<HomeService> homeServiceProvider) {  
    // Assertions may be disabled, in which case these null checks do nothing.
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetInfoDataInteractor get() {  
    // Each call returns a new interactor instance, because the module method uses new.
    GetInfoDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    // A null interactor is reported here as a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetInfoDataInteractor> create(
      UpdataInfoModule module, Provider<HomeService> homeServiceProvider) {  
    return new UpdataInfoModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
