package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;

import dagger.internal.Factory;

/**
 * Hands out the OrderListFragment held by OrderModule; every get() returns that same instance.
 */
public final class OrderModule_ProvidecibnloginFragmentFactory implements Factory<OrderListFragment> {
  private final OrderModule module;

  public OrderModule_ProvidecibnloginFragmentFactory(OrderModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderListFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    OrderListFragment provided = module.providecibnloginFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderListFragment> create(OrderModule module) {
    return new OrderModule_ProvidecibnloginFragmentFactory(module);
  }
}
