/*
 * Binds the full-screen player activity's four view fields. inject requires each id in the source
 * and casts the found view to its field's type, while reset sets the same four fields to null so
 * the activity stops referring to those views.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;

public class FullRedioActivity$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.channel.FullRedioActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent, so the activity layout must contain the player,
    // poster, start button and progress bar.
    view = finder.findRequiredView(source, R.id.cibn_channel_vv, "field 'cibn_channel_vv'");
    target.cibn_channel_vv = finder.castView(view, R.id.cibn_channel_vv, "field 'cibn_channel_vv'");
    view = finder.findRequiredView(source, R.id.cibn_channel_pic, "field 'cibn_channel_pic'");
    target.cibn_channel_pic = finder.castView(view, R.id.cibn_channel_pic, "field 'cibn_channel_pic'");
    view = finder.findRequiredView(source, R.id.cibn_channel_start, "field 'cibn_channel_start'");
    target.cibn_channel_start = finder.castView(view, R.id.cibn_channel_start, "field 'cibn_channel_start'");
    view = finder.findRequiredView(source, R.id.cibn_channel_loadding, "field 'cibn_channel_loadding'");
    target.cibn_channel_loadding = finder.castView(view, R.id.cibn_channel_loadding, "field 'cibn_channel_loadding'");
  }

  @Override public void reset(T target) {
    target.cibn_channel_vv = null;
    target.cibn_channel_pic = null;
    target.cibn_channel_start = null;
    target.cibn_channel_loadding = null;
  }
}
