/*
 * Binds the back button and three text rows of the settings layout into a SettingFragment by id,
 * and clears them again in reset. inject looks each id up with findRequiredView and then passes
 * the view through castView to the field's declared type, so a view of another class fails at
 * binding rather than at first use.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

/**
 * Binds the back button and the three setting rows; findRequiredView fails if the layout lacks
 * any of these ids.
 */
public class SettingFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    view = finder.findRequiredView(source, R.id.cibn_setting_about, "field 'cibn_setting_about'");
    target.cibn_setting_about = finder.castView(view, R.id.cibn_setting_about, "field 'cibn_setting_about'");
    view = finder.findRequiredView(source, R.id.cibn_setting_updata, "field 'cibn_setting_updata'");
    target.cibn_setting_updata = finder.castView(view, R.id.cibn_setting_updata, "field 'cibn_setting_updata'");
    view = finder.findRequiredView(source, R.id.cibn_setting_logout, "field 'cibn_setting_logout'");
    target.cibn_setting_logout = finder.castView(view, R.id.cibn_setting_logout, "field 'cibn_setting_logout'");
  }

  /**
   * After reset every bound field is null, so the fragment must be injected again before it
   * touches these views.
   */
  @Override public void reset(T target) {
    target.xzj_back_iv = null;
    target.cibn_setting_about = null;
    target.cibn_setting_updata = null;
    target.cibn_setting_logout = null;
  }
}
