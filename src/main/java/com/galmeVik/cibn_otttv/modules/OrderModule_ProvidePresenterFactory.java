/*
 * Adapts OrderModule.providePresenter into a Factory of OrderPresenter. The constructor, or the
 * static create, stores the module with providers for the OrderListFragment and the
 * GetOrderDataInteractor. Each get() resolves both providers, the fragment first, passes the
 * results to providePresenter, and throws a NullPointerException instead of returning null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.order.GetOrderDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModule_ProvidePresenterFactory implements Factory<OrderPresenter> {
  private final OrderModule module;
  private final Provider<OrderListFragment> fragmentProvider;
  private final Provider<GetOrderDataInteractor> homeRecommendProvider;

  public OrderModule_ProvidePresenterFactory(OrderModule module, Provider<OrderListFragment> fragmentProvider, Provider<GetOrderDataInteractor> homeRecommendProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public OrderPresenter get() {
    // providePresenter constructs a new CibnOrderPresenterImpl and nothing here caches it, so two
    // get() calls give two different presenters. Each one holds whatever interactor the second
    // provider supplies at that moment.
    OrderPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderPresenter> create(OrderModule module, Provider<OrderListFragment> fragmentProvider, Provider<GetOrderDataInteractor> homeRecommendProvider) {
    return new OrderModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
