/*
 * ButterKnife binder for OrderFragment. inject looks up the pager, the tab strip and the back
 * image by id in the source and casts each into the matching fragment field, and reset clears
 * those fields. Every lookup is required, so a layout missing any of the three ids fails at inject
 * time instead of leaving a null field.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;

public class OrderFragment$$ViewInjector<T extends OrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_tabs_pager, "field 'order_tabs_pager'");
    target.order_tabs_pager = finder.castView(view, R.id.order_tabs_pager, "field 'order_tabs_pager'");
    view = finder.findRequiredView(source, R.id.order_tabs_indicator, "field 'order_tabs_indicator'");
    target.order_tabs_indicator = finder.castView(view, R.id.order_tabs_indicator, "field 'order_tabs_indicator'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Drops the view references so the fragment no longer holds its views.
   */
  @Override public void reset(T target) {
    target.order_tabs_pager = null;
    target.order_tabs_indicator = null;
    target.xzj_back_iv = null;
  }
}
