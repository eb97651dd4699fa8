/*
 * Binds the service grid and the back image of a MyServiceFragment to the views with those ids in
 * the source, and clears both on reset. findRequiredView throws when an id is not found.
 */
package com.galmeVik.cibn_otttv.ui.fragment.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class MyServiceFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.service.MyServiceFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cibn_service_gv, "field 'cibn_service_gv'");
    target.cibn_service_gv = finder.castView(view, R.id.cibn_service_gv, "field 'cibn_service_gv'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Nulls both fields so the fragment stops referencing views after they are gone.
   */
  @Override public void reset(T target) {
    target.cibn_service_gv = null;
    target.xzj_back_iv = null;
  }
}
