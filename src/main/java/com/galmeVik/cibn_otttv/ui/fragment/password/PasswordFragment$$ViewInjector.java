/*
 * ButterKnife injector for PasswordFragment: inject looks up six views by resource id in the given
 * source and assigns them to the fragment's fields. reset sets those same fields back to null, so
 * the fragment no longer references those views.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class PasswordFragment$$ViewInjector<T extends PasswordFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, so every listed id must exist in the inflated view.
        view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
        // castView converts the found view to the field's declared type, here a TextView.
        target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
        view = finder.findRequiredView(source, R.id.cibn_yuanlai_password, "field 'cibn_yuanlai_password'");
        target.cibn_yuanlai_password = finder.castView(view, R.id.cibn_yuanlai_password, "field 'cibn_yuanlai_password'");
        view = finder.findRequiredView(source, R.id.cibn_new_password, "field 'cibn_new_password'");
        target.cibn_new_password = finder.castView(view, R.id.cibn_new_password, "field 'cibn_new_password'");
        view = finder.findRequiredView(source, R.id.cibn_newtwo_password, "field 'cibn_newtwo_password'");
        target.cibn_newtwo_password = finder.castView(view, R.id.cibn_newtwo_password, "field 'cibn_newtwo_password'");
        view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
        target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
        view = finder.findRequiredView(source, R.id.cibn_old_ll, "field 'cibn_old_ll'");
        target.cibn_old_ll = finder.castView(view, R.id.cibn_old_ll, "field 'cibn_old_ll'");
    }

    @Override
    public void reset(T target) {
        target.cibn_info_save = null;
        target.cibn_yuanlai_password = null;
        target.cibn_new_password = null;
        target.cibn_newtwo_password = null;
        target.xzj_back_iv = null;
        target.cibn_old_ll = null;
    }
}
