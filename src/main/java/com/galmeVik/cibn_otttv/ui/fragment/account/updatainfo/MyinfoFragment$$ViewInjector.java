/*
 * Binds the seven views of MyinfoFragment's layout to its fields by resource id. inject looks up
 * each view in source and casts it to the field's type. reset sets the same seven fields to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class MyinfoFragment$$ViewInjector<T extends MyinfoFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the layout must contain all seven ids. A missing one makes
   * findRequiredView fail with the quoted field name before the later fields are bound.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_number_ll, "field 'cibn_number_ll'");
    target.cibn_number_ll = finder.castView(view, R.id.cibn_number_ll, "field 'cibn_number_ll'");
    view = finder.findRequiredView(source, R.id.cibn_mobile_ll, "field 'cibn_mobile_ll'");
    target.cibn_mobile_ll = finder.castView(view, R.id.cibn_mobile_ll, "field 'cibn_mobile_ll'");
    view = finder.findRequiredView(source, R.id.cibn_nikename_et, "field 'cibn_nikename_et'");
    target.cibn_nikename_et = finder.castView(view, R.id.cibn_nikename_et, "field 'cibn_nikename_et'");
    view = finder.findRequiredView(source, R.id.cibn_xingbie_et, "field 'cibn_xingbie_et'");
    target.cibn_xingbie_et = finder.castView(view, R.id.cibn_xingbie_et, "field 'cibn_xingbie_et'");
    // castView casts to the field's declared type, here a TextView, and fails with the quoted
    // field name if the layout's view is some other type.
    view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
    target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
    view = finder.findRequiredView(source, R.id.cibn_phonenum_et, "field 'cibn_phonenum_et'");
    target.cibn_phonenum_et = finder.castView(view, R.id.cibn_phonenum_et, "field 'cibn_phonenum_et'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Clears exactly the fields that inject set.
   */
  @Override public void reset(T target) {
    target.cibn_number_ll = null;
    target.cibn_mobile_ll = null;
    target.cibn_nikename_et = null;
    target.cibn_xingbie_et = null;
    target.cibn_info_save = null;
    target.cibn_phonenum_et = null;
    target.xzj_back_iv = null;
  }
}
