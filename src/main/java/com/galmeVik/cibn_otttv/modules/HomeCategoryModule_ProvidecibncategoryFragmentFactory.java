package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;

import dagger.internal.Factory;

/**
 * Hands out the CategoryFragment held by HomeCategoryModule; every get() returns that same instance.
 */
public final class HomeCategoryModule_ProvidecibncategoryFragmentFactory implements Factory<CategoryFragment> {
  private final HomeCategoryModule module;

  public HomeCategoryModule_ProvidecibncategoryFragmentFactory(HomeCategoryModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryFragment get() {
    // The module is asked again on each call; this factory keeps no cached fragment.
    CategoryFragment provided = module.providecibncategoryFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CategoryFragment> create(HomeCategoryModule module) {
    return new HomeCategoryModule_ProvidecibncategoryFragmentFactory(module);
  }
}
