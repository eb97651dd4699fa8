package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;

import dagger.internal.Factory;

/**
 * Hands out the MyAddressFragment held by AddressModule; every get() returns that same instance.
 */
public final class AddressModule_ProvidecibnMyAddressFragmentFactory implements Factory<MyAddressFragment> {
  private final AddressModule module;

  public AddressModule_ProvidecibnMyAddressFragmentFactory(AddressModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyAddressFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    MyAddressFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyAddressFragment> create(AddressModule module) {
    return new AddressModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
