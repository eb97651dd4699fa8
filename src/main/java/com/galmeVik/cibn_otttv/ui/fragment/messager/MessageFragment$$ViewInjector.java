/*
 * Binds the fragment's pull-to-refresh message list and its back image to the target's fields by
 * view id, and sets both fields back to null on reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageFragment$$ViewInjector<T extends MessageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.cibn_message_lv, "field 'cibn_message_lv'");
    target.cibn_message_lv = finder.castView(view, R.id.cibn_message_lv, "field 'cibn_message_lv'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.cibn_message_lv = null;
    target.xzj_back_iv = null;
  }
}
