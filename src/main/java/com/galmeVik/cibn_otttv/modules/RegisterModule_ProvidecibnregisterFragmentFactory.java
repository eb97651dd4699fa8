package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;

import dagger.internal.Factory;

/**
 * Hands out the RegisterFragment held by RegisterModule; every get() returns that same instance.
 */
public final class RegisterModule_ProvidecibnregisterFragmentFactory implements Factory<RegisterFragment> {
  private final RegisterModule module;

  public RegisterModule_ProvidecibnregisterFragmentFactory(RegisterModule module) {
    // Checked only when assertions are enabled; otherwise a null module first fails on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterFragment get() {
    RegisterFragment provided = module.providecibnregisterFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<RegisterFragment> create(RegisterModule module) {
    return new RegisterModule_ProvidecibnregisterFragmentFactory(module);
  }
}
