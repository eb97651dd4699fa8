/*
 * Binds the GridView with id cibn_tv_shopping_gv into a BraleTorShoppingFragment, failing at bind
 * time if the id is missing or the view is not a GridView; reset sets the field back to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

/**
 * Binds the channel grid into the fragment; findRequiredView fails if the layout lacks its id.
 */
public class BraleTorShoppingFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_tv_shopping_gv, "field 'cibn_tv_shopping_gv'");
    target.cibn_tv_shopping_gv = finder.castView(view, R.id.cibn_tv_shopping_gv, "field 'cibn_tv_shopping_gv'");
  }

  @Override
  public void reset(T target) {
    target.cibn_tv_shopping_gv = null;
  }
}
