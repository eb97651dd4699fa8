/*
 * Binds CouponFragment's pager, tab strip and back image to its fields and clears them again.
 * inject finds each id in the source, casts the view to the field's type and assigns it; reset
 * nulls all three so the fragment no longer references them.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;

public class CouponFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.coupon.CouponFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView, called next, throws if the found view is not of the field's type; the quoted text
    // identifies the field in these errors.
    view = finder.findRequiredView(source, R.id.coupon_tabs_pager, "field 'coupon_tabs_pager'");
    target.coupon_tabs_pager = finder.castView(view, R.id.coupon_tabs_pager, "field 'coupon_tabs_pager'");
    view = finder.findRequiredView(source, R.id.coupon_tabs_indicator, "field 'coupon_tabs_indicator'");
    target.coupon_tabs_indicator = finder.castView(view, R.id.coupon_tabs_indicator, "field 'coupon_tabs_indicator'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.coupon_tabs_pager = null;
    target.coupon_tabs_indicator = null;
    target.xzj_back_iv = null;
  }
}
