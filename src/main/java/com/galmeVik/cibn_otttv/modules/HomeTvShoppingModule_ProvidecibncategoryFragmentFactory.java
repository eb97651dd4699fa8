package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;

import dagger.internal.Factory;

/**
 * Hands out the BraleTorShoppingFragment held by HomeTvShoppingModule; every get() returns that same instance.
 */
public final class HomeTvShoppingModule_ProvidecibncategoryFragmentFactory implements Factory<BraleTorShoppingFragment> {
  private final HomeTvShoppingModule module;

  public HomeTvShoppingModule_ProvidecibncategoryFragmentFactory(HomeTvShoppingModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BraleTorShoppingFragment get() {
    // The module method name differs from the class it returns; it is asked again on each call,
    // nothing cached.
    BraleTorShoppingFragment provided = module.providecibncategoryFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BraleTorShoppingFragment> create(HomeTvShoppingModule module) {
    return new HomeTvShoppingModule_ProvidecibncategoryFragmentFactory(module);
  }
}
