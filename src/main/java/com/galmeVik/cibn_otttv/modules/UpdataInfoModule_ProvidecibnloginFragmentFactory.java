package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;

import dagger.internal.Factory;

/**
 * Hands out the MyinfoFragment held by UpdataInfoModule; every get() returns that same instance.
 */
public final class UpdataInfoModule_ProvidecibnloginFragmentFactory implements Factory<MyinfoFragment> {
  private final UpdataInfoModule module;

  public UpdataInfoModule_ProvidecibnloginFragmentFactory(UpdataInfoModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and first fails
    // when get() calls into it.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyinfoFragment get() {
    MyinfoFragment provided = module.providecibnloginFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<MyinfoFragment> create(UpdataInfoModule module) {
    return new UpdataInfoModule_ProvidecibnloginFragmentFactory(module);
  }
}
