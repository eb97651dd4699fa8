/*
 * Binds the view with id fragment_container from the given source into the target's
 * fragmentContainer field on inject and sets that field back to null on reset. ButterKnife's
 * findRequiredView fails with the quoted field name when the view is missing.
 */
package com.galmeVik.cibn_otttv.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override public void reset(T target) {
    target.fragmentContainer = null;
  }
}
