/*
 * Binds the category fragment's list and grid fields to the views with those ids in the given
 * source, and reset sets both fields back to null so the fragment keeps no stale view references.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class CategoryFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is missing, so a layout without this view stops
    // binding here rather than failing later.
    view = finder.findRequiredView(source, R.id.cibn_category_list, "field 'cibn_category_list'");
    target.cibn_category_list = finder.castView(view, R.id.cibn_category_list, "field 'cibn_category_list'");
    view = finder.findRequiredView(source, R.id.cibn_category_gridview, "field 'cibn_category_gridview'");
    target.cibn_category_gridview = finder.castView(view, R.id.cibn_category_gridview, "field 'cibn_category_gridview'");
  }

  @Override
  public void reset(T target) {
    target.cibn_category_list = null;
    target.cibn_category_gridview = null;
  }
}
