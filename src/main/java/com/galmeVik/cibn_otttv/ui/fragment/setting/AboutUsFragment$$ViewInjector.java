/*
 * Binds the back image of an AboutUsFragment to the view with that id, and nulls it on reset. The
 * bind throws if the view is not found.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class AboutUsFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.setting.AboutUsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  @Override public void reset(T target) {
    target.xzj_back_iv = null;
  }
}
