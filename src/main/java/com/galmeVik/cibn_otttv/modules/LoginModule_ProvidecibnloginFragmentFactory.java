package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;

import dagger.internal.Factory;

/**
 * Hands out the LoginFragment held by LoginModule; every get() returns that same instance.
 */
public final class LoginModule_ProvidecibnloginFragmentFactory implements Factory<LoginFragment> {
  private final LoginModule module;

  public LoginModule_ProvidecibnloginFragmentFactory(LoginModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    LoginFragment provided = module.providecibnloginFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginFragment> create(LoginModule module) {
    return new LoginModule_ProvidecibnloginFragmentFactory(module);
  }
}
