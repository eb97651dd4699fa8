package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;

import dagger.internal.Factory;

/**
 * Hands out the CibnMyInfoFragment held by MyInfoModule; every get() returns that same instance.
 */
public final class MyInfoModule_ProvidecibnloginFragmentFactory implements Factory<CibnMyInfoFragment> {
  private final MyInfoModule module;

  public MyInfoModule_ProvidecibnloginFragmentFactory(MyInfoModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CibnMyInfoFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    CibnMyInfoFragment provided = module.providecibnloginFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CibnMyInfoFragment> create(MyInfoModule module) {
    return new MyInfoModule_ProvidecibnloginFragmentFactory(module);
  }
}
