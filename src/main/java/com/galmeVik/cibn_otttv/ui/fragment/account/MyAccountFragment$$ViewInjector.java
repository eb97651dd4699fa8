/*
 * Binds the five views of MyAccountFragment's layout to its fields by resource id, and clears them
 * again. inject looks up each view in the given source and casts it to the field's declared type.
 * reset sets the same five fields back to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.SettingItemTextView;

public class MyAccountFragment$$ViewInjector<T extends MyAccountFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If the source has no view with that id, findRequiredView fails, and
   * the quoted field description names the missing binding.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_account_info, "field 'fragment_account_info'");
    target.fragment_account_info = finder.castView(view, R.id.fragment_account_info, "field 'fragment_account_info'");
    view = finder.findRequiredView(source, R.id.fragment_order_address, "field 'fragment_order_address'");
    target.fragment_order_address = finder.castView(view, R.id.fragment_order_address, "field 'fragment_order_address'");
    view = finder.findRequiredView(source, R.id.fragment_shoucang_fapiao, "field 'fragment_shoucang_fapiao'");
    target.fragment_shoucang_fapiao = finder.castView(view, R.id.fragment_shoucang_fapiao, "field 'fragment_shoucang_fapiao'");
    view = finder.findRequiredView(source, R.id.fragment_coupon_password, "field 'fragment_coupon_password'");
    target.fragment_coupon_password = finder.castView(view, R.id.fragment_coupon_password, "field 'fragment_coupon_password'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Clears exactly the fields that inject sets, so the fragment keeps no view references after
   * reset.
   */
  @Override public void reset(T target) {
    target.fragment_account_info = null;
    target.fragment_order_address = null;
    target.fragment_shoucang_fapiao = null;
    target.fragment_coupon_password = null;
    target.xzj_back_iv = null;
  }
}
