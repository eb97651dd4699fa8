/*
 * Assigns WebActivity's WebView and progress bar fields from the views with those ids found in the
 * source, and nulls both fields in reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

/** <b>Code generation, do not modify!</b> */
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class WebActivity$$ViewInjector<T extends WebActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required, so the source must already hold the inflated layout with these
    // ids; a missing one raises an error naming the field.
    view = finder.findRequiredView(source, R.id.cibn_pictext_wv, "field 'cibn_pictext_wv'");
    target.cibn_pictext_wv = finder.castView(view, R.id.cibn_pictext_wv, "field 'cibn_pictext_wv'");
    view = finder.findRequiredView(source, R.id.cibn_show_pg, "field 'cibn_show_pg'");
    target.cibn_show_pg = finder.castView(view, R.id.cibn_show_pg, "field 'cibn_show_pg'");
  }

  @Override public void reset(T target) {
    target.cibn_pictext_wv = null;
    target.cibn_show_pg = null;
  }
}
