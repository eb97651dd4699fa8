package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;

import dagger.internal.Factory;

/**
 * Hands out the InvoiceFragment held by InvoiceModule; every get() returns that same instance.
 */
public final class InvoiceModule_ProvidecibnMyAddressFragmentFactory implements Factory<InvoiceFragment> {
  private final InvoiceModule module;

  public InvoiceModule_ProvidecibnMyAddressFragmentFactory(InvoiceModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceFragment get() {
    // The module is asked again on each call; this factory caches nothing.
    InvoiceFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InvoiceFragment> create(InvoiceModule module) {
    return new InvoiceModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
