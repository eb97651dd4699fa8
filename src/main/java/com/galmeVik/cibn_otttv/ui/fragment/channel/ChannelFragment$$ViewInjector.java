/*
 * Binds the nine view fields of a ChannelFragment to the views of its layout and clears them
 * again. inject looks up each id in the given source through the Finder, then casts the found view
 * to the field's type. reset sets the same fields back to null. The quoted field text passed with
 * each lookup is what ButterKnife puts into its error message when a view is missing or has the
 * wrong type.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ChannelFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup is required: if the source has no view with that id, findRequiredView throws
   * instead of leaving the field null, so the layout must contain all nine ids, and each view must
   * be castable to its field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_home_list, "field 'cibn_home_list'");
    target.cibn_home_list = finder.castView(view, R.id.cibn_home_list, "field 'cibn_home_list'");
    view = finder.findRequiredView(source, R.id.cibn_channel_vv, "field 'cibn_channel_vv'");
    target.cibn_channel_vv = finder.castView(view, R.id.cibn_channel_vv, "field 'cibn_channel_vv'");
    view = finder.findRequiredView(source, R.id.cibn_title, "field 'cibn_title'");
    target.cibn_title = finder.castView(view, R.id.cibn_title, "field 'cibn_title'");
    view = finder.findRequiredView(source, R.id.cibn_channel_pic, "field 'cibn_channel_pic'");
    target.cibn_channel_pic = finder.castView(view, R.id.cibn_channel_pic, "field 'cibn_channel_pic'");
    view = finder.findRequiredView(source, R.id.cibn_channel_start, "field 'cibn_channel_start'");
    target.cibn_channel_start = finder.castView(view, R.id.cibn_channel_start, "field 'cibn_channel_start'");
    view = finder.findRequiredView(source, R.id.cibn_channel_full, "field 'cibn_channel_full'");
    target.cibn_channel_full = finder.castView(view, R.id.cibn_channel_full, "field 'cibn_channel_full'");
    view = finder.findRequiredView(source, R.id.cibn_video_ll, "field 'cibn_video_ll'");
    target.cibn_video_ll = finder.castView(view, R.id.cibn_video_ll, "field 'cibn_video_ll'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    view = finder.findRequiredView(source, R.id.cibn_channel_loadding, "field 'cibn_channel_loadding'");
    target.cibn_channel_loadding = finder.castView(view, R.id.cibn_channel_loadding, "field 'cibn_channel_loadding'");
  }

  /**
   * Nulling every field drops the fragment's references to its views. After reset, any use of them
   * throws a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.cibn_home_list = null;
    target.cibn_channel_vv = null;
    target.cibn_title = null;
    target.cibn_channel_pic = null;
    target.cibn_channel_start = null;
    target.cibn_channel_full = null;
    target.cibn_video_ll = null;
    target.xzj_back_iv = null;
    target.cibn_channel_loadding = null;
  }
}
