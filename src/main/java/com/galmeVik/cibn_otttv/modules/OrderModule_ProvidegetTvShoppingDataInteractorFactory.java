/*
 * Adapts OrderModule.providegetTvShoppingDataInteractor into a Factory of GetOrderDataInteractor.
 * Each get() takes a HomeService from the stored provider, lets the module wrap it in a new
 * GetOrderDataInteractorImpl, and rejects a null result with a NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.order.GetOrderDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModule_ProvidegetTvShoppingDataInteractorFactory implements Factory<GetOrderDataInteractor> {
  private final OrderModule module;
  private final Provider<HomeService> homeServiceProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; with them off, a null
   * module or provider surfaces as a NullPointerException on the first get().
   */
  public OrderModule_ProvidegetTvShoppingDataInteractorFactory(OrderModule module, Provider<HomeService> homeServiceProvider) {
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetOrderDataInteractor get() {
    GetOrderDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetOrderDataInteractor> create(OrderModule module, Provider<HomeService> homeServiceProvider) {
    return new OrderModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
  }
}
