package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;

import dagger.internal.Factory;

/**
 * Hands out the SearchFragment held by SearchModule; every get() returns that same instance.
 */
public final class SearchModule_ProvidecibnMyAddressFragmentFactory implements Factory<SearchFragment> {
  private final SearchModule module;

  public SearchModule_ProvidecibnMyAddressFragmentFactory(SearchModule module) {
    // Checked only when assertions are enabled; otherwise a null module first fails on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFragment get() {
    SearchFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<SearchFragment> create(SearchModule module) {
    return new SearchModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
