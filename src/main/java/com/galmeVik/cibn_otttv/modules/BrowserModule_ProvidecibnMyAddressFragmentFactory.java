package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;

import dagger.internal.Factory;

/**
 * Hands out the BrowserFragment held by BrowserModule; every get() returns that same instance.
 */
public final class BrowserModule_ProvidecibnMyAddressFragmentFactory implements Factory<BrowserFragment> {
  private final BrowserModule module;

  public BrowserModule_ProvidecibnMyAddressFragmentFactory(BrowserModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BrowserFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    BrowserFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BrowserFragment> create(BrowserModule module) {
    return new BrowserModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
