/*
 * Binds the nine view fields of UpdataInvoiceFragment to views in its layout by resource id, and
 * clears them again. inject finds each id with findRequiredView, which fails when the view is
 * absent, and castView converts the view to the field's declared type. reset nulls the same nine
 * fields so the fragment stops holding the views. Each field given an id annotation in the
 * fragment needs a matching pair of lines in inject and a null assignment in reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class UpdataInvoiceFragment$$ViewInjector<T extends UpdataInvoiceFragment>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted field description is what the error message shows when the view is missing or has
    // the wrong type.
    View view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
    target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
    view = finder.findRequiredView(source, R.id.cibn_title, "field 'cibn_title'");
    target.cibn_title = finder.castView(view, R.id.cibn_title, "field 'cibn_title'");
    view = finder.findRequiredView(source, R.id.cibn_invoice_geren, "field 'cibn_invoice_geren'");
    target.cibn_invoice_geren = finder.castView(view, R.id.cibn_invoice_geren, "field 'cibn_invoice_geren'");
    view = finder.findRequiredView(source, R.id.cibn_invoice_danwei, "field 'cibn_invoice_danwei'");
    target.cibn_invoice_danwei = finder.castView(view, R.id.cibn_invoice_danwei, "field 'cibn_invoice_danwei'");
    view = finder.findRequiredView(source, R.id.cibn_invoice_content, "field 'cibn_invoice_content'");
    target.cibn_invoice_content = finder.castView(view, R.id.cibn_invoice_content, "field 'cibn_invoice_content'");
    view = finder.findRequiredView(source, R.id.cibn_invoice_detail, "field 'cibn_invoice_detail'");
    target.cibn_invoice_detail = finder.castView(view, R.id.cibn_invoice_detail, "field 'cibn_invoice_detail'");
    view = finder.findRequiredView(source, R.id.invoice_moren, "field 'invoice_moren'");
    target.invoice_moren = finder.castView(view, R.id.invoice_moren, "field 'invoice_moren'");
    view = finder.findRequiredView(source, R.id.cibn_delete_ll, "field 'cibn_delete_ll'");
    target.cibn_delete_ll = finder.castView(view, R.id.cibn_delete_ll, "field 'cibn_delete_ll'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Must null exactly the fields that inject set, no more and no fewer.
   */
  public void reset(T target)
  {
    target.cibn_info_save = null;
    target.cibn_title = null;
    target.cibn_invoice_geren = null;
    target.cibn_invoice_danwei = null;
    target.cibn_invoice_content = null;
    target.cibn_invoice_detail = null;
    target.invoice_moren = null;
    target.cibn_delete_ll = null;
    target.xzj_back_iv = null;
  }
}
