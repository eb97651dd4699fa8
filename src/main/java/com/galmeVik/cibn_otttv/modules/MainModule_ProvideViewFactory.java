/*
 * Exposes MainModule.provideView as a Factory so the view can be handed to other bindings as a
 * Provider; a null view makes get() throw.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.main.MainView;

import dagger.internal.Factory;

/**
 * Hands out the MainView held by MainModule; every get() returns that same instance.
 */
public final class MainModule_ProvideViewFactory implements Factory<MainView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainView get() {
    // Nothing is cached; each call asks the module afresh.
    MainView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainView> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
