package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;

import dagger.internal.Factory;

/**
 * Hands out the PicTextShopFragment held by PicTextModule; every get() returns that same instance.
 */
public final class PicTextModule_ProvidecibnMyAddressFragmentFactory implements Factory<PicTextShopFragment> {
  private final PicTextModule module;

  public PicTextModule_ProvidecibnMyAddressFragmentFactory(PicTextModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PicTextShopFragment get() {
    // The module is asked again on each call; this factory keeps no cached fragment.
    PicTextShopFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PicTextShopFragment> create(PicTextModule module) {
    return new PicTextModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
