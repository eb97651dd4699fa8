/*
 * ButterKnife injector that binds PayFragment's four annotated view fields to views found by id in
 * the source, and reset clears them again. findRequiredView fails when an id is absent from the
 * layout, and the quoted text names the field in that error.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class PayFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_pay_sure, "field 'cibn_pay_sure'");
    target.cibn_pay_sure = finder.castView(view, R.id.cibn_pay_sure, "field 'cibn_pay_sure'");
    view = finder.findRequiredView(source, R.id.cibn_pay_listview, "field 'cibn_pay_listview'");
    target.cibn_pay_listview = finder.castView(view, R.id.cibn_pay_listview, "field 'cibn_pay_listview'");
    view = finder.findRequiredView(source, R.id.cibn_all_ll, "field 'cibn_all_ll'");
    target.cibn_all_ll = finder.castView(view, R.id.cibn_all_ll, "field 'cibn_all_ll'");
    view = finder.findRequiredView(source, R.id.cibn_money_text, "field 'cibn_money_text'");
    target.cibn_money_text = finder.castView(view, R.id.cibn_money_text, "field 'cibn_money_text'");
  }

  /**
   * Nulls each bound field so the fragment holds no view references once its view is gone.
   */
  @Override public void reset(T target) {
    target.cibn_pay_sure = null;
    target.cibn_pay_listview = null;
    target.cibn_all_ll = null;
    target.cibn_money_text = null;
  }
}
