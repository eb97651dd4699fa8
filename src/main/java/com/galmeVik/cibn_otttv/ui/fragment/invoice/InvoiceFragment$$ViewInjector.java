/*
 * Wires an InvoiceFragment's invoice list, its cibn_info_save text view and its back image by
 * resource ID, casting each one to its field type. reset clears all three fields, so the fragment
 * keeps no views from a destroyed layout.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class InvoiceFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks any of these IDs fails with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.invoice_list, "field 'invoice_list'");
    target.invoice_list = finder.castView(view, R.id.invoice_list, "field 'invoice_list'");
    view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
    target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.invoice_list = null;
    target.cibn_info_save = null;
    target.xzj_back_iv = null;
  }
}
