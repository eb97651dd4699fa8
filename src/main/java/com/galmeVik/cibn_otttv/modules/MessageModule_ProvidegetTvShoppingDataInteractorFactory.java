/*
 * Adapts MessageModule.providegetTvShoppingDataInteractor into a Factory of
 * GetMessagerDataInteractor. Each get() takes a HomeService from the stored provider, lets the
 * module wrap it in a new GetMessagerDataInteractorImpl, and rejects a null result with a
 * NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.messager.GetMessagerDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetMessagerDataInteractor> {
  private final MessageModule module;
  private final Provider<HomeService> homeServiceProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; with them off, a null
   * module or provider surfaces as a NullPointerException on the first get().
   */
  public MessageModule_ProvidegetTvShoppingDataInteractorFactory(MessageModule module, Provider<HomeService> homeServiceProvider) {
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetMessagerDataInteractor get() {
    GetMessagerDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetMessagerDataInteractor> create(MessageModule module, Provider<HomeService> homeServiceProvider) {
    return new MessageModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
