/*
 * ButterKnife binder that fills OrderListFragment's list view from the required cibn_order_lv id,
 * failing if the view is missing, and clears it again in reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class OrderListFragment$$ViewInjector<T extends OrderListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_order_lv, "field 'cibn_order_lv'");
    target.cibn_order_lv = finder.castView(view, R.id.cibn_order_lv, "field 'cibn_order_lv'");
  }

  @Override public void reset(T target) {
    target.cibn_order_lv = null;
  }
}
