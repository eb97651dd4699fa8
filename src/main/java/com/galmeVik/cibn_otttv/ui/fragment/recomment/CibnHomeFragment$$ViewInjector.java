/*
 * Binds the five views CibnHomeFragment marks with InjectView to their layout ids, and clears them
 * again. inject looks up each id in source through the ButterKnife finder, which fails if a
 * required view is absent, and then casts the view to the field's type. reset nulls the same five
 * fields.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class CibnHomeFragment$$ViewInjector<T extends CibnHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error the finder reports when this id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.cibn_home_list, "field 'cibn_home_list'");
    target.cibn_home_list = finder.castView(view, R.id.cibn_home_list, "field 'cibn_home_list'");
    view = finder.findRequiredView(source, R.id.cibn_home_erweima, "field 'cibn_home_erweima'");
    target.cibn_home_erweima = finder.castView(view, R.id.cibn_home_erweima, "field 'cibn_home_erweima'");
    view = finder.findRequiredView(source, R.id.cibn_home_message, "field 'cibn_home_message'");
    target.cibn_home_message = finder.castView(view, R.id.cibn_home_message, "field 'cibn_home_message'");
    view = finder.findRequiredView(source, R.id.cibn_search_ll, "field 'cibn_search_ll'");
    target.cibn_search_ll = finder.castView(view, R.id.cibn_search_ll, "field 'cibn_search_ll'");
    view = finder.findRequiredView(source, R.id.cibn_home_search_ll, "field 'cibn_home_search_ll'");
    target.cibn_home_search_ll = finder.castView(view, R.id.cibn_home_search_ll, "field 'cibn_home_search_ll'");
  }

  /**
   * Must clear exactly the fields that inject sets, so add or remove a field in both methods
   * together.
   */
  @Override public void reset(T target) {
    target.cibn_home_list = null;
    target.cibn_home_erweima = null;
    target.cibn_home_message = null;
    target.cibn_search_ll = null;
    target.cibn_home_search_ll = null;
  }
}
