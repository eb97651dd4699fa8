/*
 * Binds and unbinds SubjectFragment's three annotated view fields. inject finds each view by id in
 * the source and casts it to the field's type, and reset sets the references back to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class SubjectFragment$$ViewInjector<T extends SubjectFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.cibn_home_list, "field 'cibn_home_list'");
    target.cibn_home_list = finder.castView(view, R.id.cibn_home_list, "field 'cibn_home_list'");
    view = finder.findRequiredView(source, R.id.cibn_title_name, "field 'cibn_title_name'");
    target.cibn_title_name = finder.castView(view, R.id.cibn_title_name, "field 'cibn_title_name'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.cibn_home_list = null;
    target.cibn_title_name = null;
    target.xzj_back_iv = null;
  }
}
