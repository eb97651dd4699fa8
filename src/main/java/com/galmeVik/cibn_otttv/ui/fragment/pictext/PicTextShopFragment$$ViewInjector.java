/*
 * Binds the three views of a PicTextShopFragment layout to its fields: inject looks each view up
 * by id in the source and casts it to the field's type, and reset sets the same three fields back
 * to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pictext;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class PicTextShopFragment$$ViewInjector<T extends PicTextShopFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from source,
    // so a layout missing any of these ids is never bound silently.
    view = finder.findRequiredView(source, R.id.cibn_pictext_wv, "field 'cibn_pictext_wv'");
    target.cibn_pictext_wv = finder.castView(view, R.id.cibn_pictext_wv, "field 'cibn_pictext_wv'");
    view = finder.findRequiredView(source, R.id.cibn_show_pg, "field 'cibn_show_pg'");
    target.cibn_show_pg = finder.castView(view, R.id.cibn_show_pg, "field 'cibn_show_pg'");
    view = finder.findRequiredView(source, R.id.cibn_title_name, "field 'cibn_title_name'");
    target.cibn_title_name = finder.castView(view, R.id.cibn_title_name, "field 'cibn_title_name'");
  }

  @Override public void reset(T target) {
    target.cibn_pictext_wv = null;
    target.cibn_show_pg = null;
    target.cibn_title_name = null;
  }
}
