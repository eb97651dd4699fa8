package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;

import dagger.internal.Factory;

/**
 * Hands out the MessageFragment held by MessageModule; every get() returns that same instance.
 */
public final class MessageModule_ProvidecibnloginFragmentFactory implements Factory<MessageFragment> {
  private final MessageModule module;

  public MessageModule_ProvidecibnloginFragmentFactory(MessageModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    MessageFragment provided = module.providecibnloginFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageFragment> create(MessageModule module) {
    return new MessageModule_ProvidecibnloginFragmentFactory(module);
  }
}
