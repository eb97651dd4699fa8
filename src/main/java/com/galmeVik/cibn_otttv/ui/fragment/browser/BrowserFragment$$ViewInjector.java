/*
 * Binds the six BrowserFragment view fields to their layout views by id, and clears them again.
 * inject looks up each id in source through the ButterKnife Finder, which throws if the view is
 * missing, then casts the view to the field's type. reset nulls the same six fields.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BrowserFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only labels the field in the error raised when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.browser_list, "field 'browser_list'");
    // castView casts to the field's declared type, e.g. PulltoReflashListView for browser_list, so
    // a view of the wrong type fails here during binding.
    target.browser_list = finder.castView(view, R.id.browser_list, "field 'browser_list'");
    view = finder.findRequiredView(source, R.id.cibn_info_edit, "field 'cibn_info_edit'");
    target.cibn_info_edit = finder.castView(view, R.id.cibn_info_edit, "field 'cibn_info_edit'");
    view = finder.findRequiredView(source, R.id.browser_ll, "field 'browser_ll'");
    target.browser_ll = finder.castView(view, R.id.browser_ll, "field 'browser_ll'");
    view = finder.findRequiredView(source, R.id.cibn_browser_setnone_iv, "field 'cibn_browser_setnone_iv'");
    target.cibn_browser_setnone_iv = finder.castView(view, R.id.cibn_browser_setnone_iv, "field 'cibn_browser_setnone_iv'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    view = finder.findRequiredView(source, R.id.cibn_browser_delete_iv, "field 'cibn_browser_delete_iv'");
    target.cibn_browser_delete_iv = finder.castView(view, R.id.cibn_browser_delete_iv, "field 'cibn_browser_delete_iv'");
  }

  @Override
  public void reset(T target) {
    // reset must null exactly the fields that inject set, so adding a binding means adding a line
    // to both methods.
    target.browser_list = null;
    target.cibn_info_edit = null;
    target.browser_ll = null;
    target.cibn_browser_setnone_iv = null;
    target.xzj_back_iv = null;
    target.cibn_browser_delete_iv = null;
  }
}
