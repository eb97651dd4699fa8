/*
 * Binds the three views of ChoucangFragment's layout to its fields and clears them again. inject
 * looks up each id in the given source, casts the view to the field's type and assigns it; reset
 * sets all three fields back to null so the fragment stops holding those views.
 */
package com.galmeVik.cibn_otttv.ui.fragment.choucang;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;

public class ChoucangFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.choucang.ChoucangFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.shoucang_tabs_pager, "field 'shoucang_tabs_pager'");
    target.shoucang_tabs_pager = finder.castView(view, R.id.shoucang_tabs_pager, "field 'shoucang_tabs_pager'");
    view = finder.findRequiredView(source, R.id.shoucang_tabs_indicator, "field 'shoucang_tabs_indicator'");
    target.shoucang_tabs_indicator = finder.castView(view, R.id.shoucang_tabs_indicator, "field 'shoucang_tabs_indicator'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.shoucang_tabs_pager = null;
    target.shoucang_tabs_indicator = null;
    target.xzj_back_iv = null;
  }
}
