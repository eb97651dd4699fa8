package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;

import dagger.internal.Factory;

/**
 * Hands out the WebFragment held by WebModule; every get() returns that same instance.
 */
public final class WebModule_ProvidecibnMyAddressFragmentFactory implements Factory<WebFragment> {
  private final WebModule module;

  public WebModule_ProvidecibnMyAddressFragmentFactory(WebModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and first fails
    // when get() calls into it.
    assert module != null;
    this.module = module;
  }

  @Override
  public WebFragment get() {
    WebFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<WebFragment> create(WebModule module) {
    return new WebModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
