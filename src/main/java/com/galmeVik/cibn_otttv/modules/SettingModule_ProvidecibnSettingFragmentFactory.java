/*
 * Exposes the fragment held by SettingModule as a Provider; get() reads it back from the module
 * each time.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;

import dagger.internal.Factory;

/**
 * Returns the fragment the module was built with.
 */
public final class SettingModule_ProvidecibnSettingFragmentFactory implements Factory<SettingFragment> {
  private final SettingModule module;

  public SettingModule_ProvidecibnSettingFragmentFactory(SettingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingFragment get() {  
    // Every call yields the same object, since the module only returns its stored field.
    SettingFragment provided = module.providecibnSettingFragment();
    // A module built with a null fragment fails here instead of handing null to the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingFragment> create(SettingModule module) {  
    return new SettingModule_ProvidecibnSettingFragmentFactory(module);
  }
}
