package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;

import dagger.internal.Factory;

/**
 * Hands out the CibnHomeFragment held by HomeFragmentModule; every get() returns that same instance.
 */
public final class HomeFragmentModule_ProvidecibnHomeFragmentFactory implements Factory<CibnHomeFragment> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvidecibnHomeFragmentFactory(HomeFragmentModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CibnHomeFragment get() {
    // The module is asked again on each call; this factory keeps no cached fragment.
    CibnHomeFragment provided = module.providecibnHomeFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CibnHomeFragment> create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvidecibnHomeFragmentFactory(module);
  }
}
