package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;

import dagger.internal.Factory;

/**
 * Hands out the UpdataInvoiceFragment held by UpdataInvoiceModule; every get() returns that same instance.
 */
public final class UpdataInvoiceModule_ProvidecibnMyAddressFragmentFactory implements Factory<UpdataInvoiceFragment> {
  private final UpdataInvoiceModule module;

  public UpdataInvoiceModule_ProvidecibnMyAddressFragmentFactory(UpdataInvoiceModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and first fails
    // when get() calls into it.
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdataInvoiceFragment get() {
    UpdataInvoiceFragment provided = module.providecibnMyAddressFragment();
    // A module built with a null fragment fails here rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Each call builds a new factory; separate factories share only the module passed in.
   */
  public static Factory<UpdataInvoiceFragment> create(UpdataInvoiceModule module) {
    return new UpdataInvoiceModule_ProvidecibnMyAddressFragmentFactory(module);
  }
}
