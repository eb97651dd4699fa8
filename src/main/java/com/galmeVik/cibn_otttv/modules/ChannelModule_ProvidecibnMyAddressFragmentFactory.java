package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;

import dagger.internal.Factory;

/**
 * Hands out the ChannelFragment held by ChannelModule; every get() returns that same instance.
 */
public final class ChannelModule_ProvidecibnMyAddressFragmentFactory implements Factory<ChannelFragment> {
  private final ChannelModule module;

  public ChannelModule_ProvidecibnMyAddressFragmentFactory(ChannelModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    ChannelFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChannelFragment> create(ChannelModule module) {
    return new ChannelModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
