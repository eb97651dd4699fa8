package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;

import dagger.internal.Factory;

/**
 * Hands out the PayFragment held by PayModule; every get() returns that same instance.
 */
public final class PayModule_ProvidecibnMyAddressFragmentFactory implements Factory<PayFragment> {
  private final PayModule module;

  public PayModule_ProvidecibnMyAddressFragmentFactory(PayModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PayFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    PayFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayFragment> create(PayModule module) {
    return new PayModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
