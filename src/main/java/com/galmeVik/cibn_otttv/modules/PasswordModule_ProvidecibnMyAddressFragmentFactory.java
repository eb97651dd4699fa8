package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;

import dagger.internal.Factory;

/**
 * Hands out the PasswordFragment held by PasswordModule; every get() returns that same instance.
 */
public final class PasswordModule_ProvidecibnMyAddressFragmentFactory implements Factory<PasswordFragment> {
  private final PasswordModule module;

  public PasswordModule_ProvidecibnMyAddressFragmentFactory(PasswordModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PasswordFragment get() {
    // The module is asked again on each call; this factory keeps no cached fragment.
    PasswordFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PasswordFragment> create(PasswordModule module) {
    return new PasswordModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
