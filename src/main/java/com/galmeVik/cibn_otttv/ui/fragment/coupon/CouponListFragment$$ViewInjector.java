/*
 * Binds the list view with id coupon_listview to CouponListFragment's field, throwing if it is
 * missing or of another type, and reset clears the field so the fragment no longer references the
 * view.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class CouponListFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.coupon.CouponListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_listview, "field 'coupon_listview'");
    target.coupon_listview = finder.castView(view, R.id.coupon_listview, "field 'coupon_listview'");
  }

  @Override public void reset(T target) {
    target.coupon_listview = null;
  }
}
