/*
 * Binds the five bottom-bar CheckedTextView fields of MainActivity to their layout views by id,
 * and clears them again. inject looks up each view in source and casts it to the field's type, and
 * reset nulls the same five fields.
 */
package com.galmeVik.cibn_otttv.ui.main;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class MainActivity$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.main.MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id rather than returning null, and the quoted field name
    // goes into its error message; castView then casts to the declared field type.
    view = finder.findRequiredView(source, R.id.btn_home_home, "field 'homeButton'");
     target.homeButton = finder.castView(view, R.id.btn_home_home, "field 'homeButton'");
    view = finder.findRequiredView(source, R.id.btn_home_toplist, "field 'toplistButton'");
     target.toplistButton = finder.castView(view, R.id.btn_home_toplist, "field 'toplistButton'");
    view = finder.findRequiredView(source, R.id.btn_home_order, "field 'orderButton'");
     target.orderButton = finder.castView(view, R.id.btn_home_order, "field 'orderButton'");
    view = finder.findRequiredView(source, R.id.btn_home_account, "field 'accountButton'");
     target.accountButton = finder.castView(view, R.id.btn_home_account, "field 'accountButton'");
    view = finder.findRequiredView(source, R.id.btn_home_me, "field 'meButton'");
     target.meButton = finder.castView(view, R.id.btn_home_me, "field 'meButton'");
  }

  /**
   * Nulls every field set in inject, so the activity holds no view references afterwards.
   */
  @Override public void reset(T target) {
     target.homeButton = null;
     target.toplistButton = null;
     target.orderButton = null;
     target.accountButton = null;
     target.meButton = null;
  }
}
