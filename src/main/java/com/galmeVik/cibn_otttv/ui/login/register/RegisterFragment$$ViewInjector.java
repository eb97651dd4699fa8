/*
 * ButterKnife binder for RegisterFragment. inject looks up each of the ten views by id in the
 * source and stores it, cast to the field's declared type, in the matching fragment field; reset
 * clears the same ten fields to null. The fragment reads these fields in initLayout and onClick,
 * so they must be bound before those run. Adding a view to the fragment means adding a lookup pair
 * here and a null line in reset.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class RegisterFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup and only carries the found view into the cast that
    // follows.
    View view;
    // findRequiredView fails, naming the quoted field, when the layout has no view with this id,
    // so one missing id stops the whole binding.
    view = finder.findRequiredView(source, R.id.cibn_register_sure, "field 'cibn_register_sure'");
    target.cibn_register_sure = finder.castView(view, R.id.cibn_register_sure, "field 'cibn_register_sure'");
    view = finder.findRequiredView(source, R.id.cibn_register_yanzheng, "field 'cibn_register_yanzheng'");
    // castView casts to the type of the receiving field, so this id must name a TimeButton in the
    // layout, not just any view.
    target.cibn_register_yanzheng = finder.castView(view, R.id.cibn_register_yanzheng, "field 'cibn_register_yanzheng'");
    view = finder.findRequiredView(source, R.id.cibn_register_number, "field 'cibn_register_number'");
    target.cibn_register_number = finder.castView(view, R.id.cibn_register_number, "field 'cibn_register_number'");
    view = finder.findRequiredView(source, R.id.cibn_register_yanzheng_tv, "field 'cibn_register_yanzheng_tv'");
    target.cibn_register_yanzheng_tv = finder.castView(view, R.id.cibn_register_yanzheng_tv, "field 'cibn_register_yanzheng_tv'");
    view = finder.findRequiredView(source, R.id.cibn_register_password, "field 'cibn_register_password'");
    target.cibn_register_password = finder.castView(view, R.id.cibn_register_password, "field 'cibn_register_password'");
    view = finder.findRequiredView(source, R.id.cibn_register_againpassword, "field 'cibn_register_againpassword'");
    target.cibn_register_againpassword = finder.castView(view, R.id.cibn_register_againpassword, "field 'cibn_register_againpassword'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    view = finder.findRequiredView(source, R.id.cibn_register_title, "field 'cibn_register_title'");
    target.cibn_register_title = finder.castView(view, R.id.cibn_register_title, "field 'cibn_register_title'");
    view = finder.findRequiredView(source, R.id.cibn_password_kejian_one, "field 'cibn_password_kejian_one'");
    target.cibn_password_kejian_one = finder.castView(view, R.id.cibn_password_kejian_one, "field 'cibn_password_kejian_one'");
    view = finder.findRequiredView(source, R.id.cibn_password_kejian, "field 'cibn_password_kejian'");
    target.cibn_password_kejian = finder.castView(view, R.id.cibn_password_kejian, "field 'cibn_password_kejian'");
  }

  /**
   * Clears exactly the fields set in inject, dropping the fragment's references to its views.
   */
  @Override public void reset(T target) {
    target.cibn_register_sure = null;
    target.cibn_register_yanzheng = null;
    target.cibn_register_number = null;
    target.cibn_register_yanzheng_tv = null;
    target.cibn_register_password = null;
    target.cibn_register_againpassword = null;
    target.xzj_back_iv = null;
    target.cibn_register_title = null;
    target.cibn_password_kejian_one = null;
    target.cibn_password_kejian = null;
  }
}
