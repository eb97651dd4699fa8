package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;

import dagger.internal.Factory;

/**
 * Hands out the UpdataAddressFragment held by UpdataAddressModule; every get() returns that same instance.
 */
public final class UpdataAddressModule_ProvidecibnMyAddressFragmentFactory implements Factory<UpdataAddressFragment> {
  private final UpdataAddressModule module;

  public UpdataAddressModule_ProvidecibnMyAddressFragmentFactory(UpdataAddressModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and first fails
    // when get() calls into it.
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdataAddressFragment get() {
    UpdataAddressFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<UpdataAddressFragment> create(UpdataAddressModule module) {
    return new UpdataAddressModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
