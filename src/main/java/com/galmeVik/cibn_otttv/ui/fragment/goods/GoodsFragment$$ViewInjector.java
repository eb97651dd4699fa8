/*
 * Wires the two views a GoodsFragment uses. inject finds each required view by resource ID, casts
 * it and stores it on the target, and reset sets the same fields back to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class GoodsFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.goods.GoodsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this ID fails here, and the quoted field name
    // appears in the error.
    view = finder.findRequiredView(source, R.id.cibn_activity_lv, "field 'cibn_activity_lv'");
    target.cibn_activity_lv = finder.castView(view, R.id.cibn_activity_lv, "field 'cibn_activity_lv'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.cibn_activity_lv = null;
    target.xzj_back_iv = null;
  }
}
