/*
 * Binds the fragment's expandable list, title text and back image to the views with matching ids
 * found in the given source. It sets them on inject and sets them back to null on reset.
 */
package com.galmeVik.cibn_otttv.ui.fragment.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class GouwuFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.fragment.service.GouwuFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // In ButterKnife, findRequiredView throws if no view has this id, and the quoted field
    // description goes into that error message. castView then narrows the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.cibn_exlv, "field 'cibn_exlv'");
    target.cibn_exlv = finder.castView(view, R.id.cibn_exlv, "field 'cibn_exlv'");
    view = finder.findRequiredView(source, R.id.cibn_title, "field 'cibn_title'");
    target.cibn_title = finder.castView(view, R.id.cibn_title, "field 'cibn_title'");
    view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
  }

  /**
   * Dropping the references here stops the fragment from holding views after they have been torn
   * down.
   */
  @Override public void reset(T target) {
    target.cibn_exlv = null;
    target.cibn_title = null;
    target.xzj_back_iv = null;
  }
}
