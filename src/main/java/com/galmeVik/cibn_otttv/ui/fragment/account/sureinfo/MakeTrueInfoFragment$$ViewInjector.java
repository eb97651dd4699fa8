/*
 * Binds the back image and the TimeButton of MakeTrueInfoFragment by resource id, and clears both
 * fields on reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.sureinfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.TimeButton;

public class MakeTrueInfoFragment$$ViewInjector<T extends MakeTrueInfoFragment> implements ButterKnife.Injector<T> {
  /**
   * Both views are required: a missing id makes findRequiredView fail with the quoted field name.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    view = finder.findRequiredView(source, R.id.cibn_register_yanzheng, "field 'cibn_register_yanzheng'");
    target.cibn_register_yanzheng = finder.castView(view, R.id.cibn_register_yanzheng, "field 'cibn_register_yanzheng'");
  }

  /**
   * Nulls the same two fields that inject set.
   */
  @Override public void reset(T target) {
    target.xzj_back_iv = null;
    target.cibn_register_yanzheng = null;
  }
}
