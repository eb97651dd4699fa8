package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;

import dagger.internal.Factory;

/**
 * Hands out the SubjectFragment held by SubjectModule; every get() returns that same instance.
 */
public final class SubjectModule_ProvidecibnMyAddressFragmentFactory implements Factory<SubjectFragment> {
  private final SubjectModule module;

  public SubjectModule_ProvidecibnMyAddressFragmentFactory(SubjectModule module) {
    // Checked only when assertions are enabled; otherwise a null module first fails on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SubjectFragment get() {
    SubjectFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<SubjectFragment> create(SubjectModule module) {
    return new SubjectModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
