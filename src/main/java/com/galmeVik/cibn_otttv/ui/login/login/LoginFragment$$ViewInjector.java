/*
 * Binds twelve views of the login layout to LoginFragment's fields and later clears them. inject
 * looks up each id in source through the ButterKnife Finder and stores the cast result in the
 * matching field. reset nulls the same twelve fields, so the fragment keeps no references to views
 * after teardown. The two methods must stay in step: a field added to one and not the other is
 * either never bound or never released.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

import android.view.View;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

/**
 * T is bounded by LoginFragment, so the field assignments below compile against that class's
 * protected fields from the same package.
 */
public class LoginFragment$$ViewInjector<T extends com.galmeVik.cibn_otttv.ui.login.login.LoginFragment> implements ButterKnife.Injector<T> {
    /**
     * Each pair of calls works the same way. findRequiredView looks up the id in source and, if it
     * is missing, fails with the quoted field description. castView then converts the view to the
     * declared field type. A layout change that drops an id or swaps a view's class therefore
     * surfaces here, at bind time.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cibn_login_register, "field 'cibn_login_register'");
        target.cibn_login_register = finder.castView(view, R.id.cibn_login_register, "field 'cibn_login_register'");
        view = finder.findRequiredView(source, R.id.cibn_login_left, "field 'cibn_login_left'");
        target.cibn_login_left = finder.castView(view, R.id.cibn_login_left, "field 'cibn_login_left'");
        view = finder.findRequiredView(source, R.id.cibn_login_right, "field 'cibn_login_right'");
        target.cibn_login_right = finder.castView(view, R.id.cibn_login_right, "field 'cibn_login_right'");
        view = finder.findRequiredView(source, R.id.cibn_forget_password, "field 'cibn_forget_password'");
        target.cibn_forget_password = finder.castView(view, R.id.cibn_forget_password, "field 'cibn_forget_password'");
        view = finder.findRequiredView(source, R.id.cibn_number, "field 'cibn_number'");
        target.cibn_number = finder.castView(view, R.id.cibn_number, "field 'cibn_number'");
        view = finder.findRequiredView(source, R.id.cibn_password, "field 'cibn_password'");
        target.cibn_password = finder.castView(view, R.id.cibn_password, "field 'cibn_password'");
        view = finder.findRequiredView(source, R.id.cibn_login_sure, "field 'cibn_login_sure'");
        target.cibn_login_sure = finder.castView(view, R.id.cibn_login_sure, "field 'cibn_login_sure'");
        // This id and field name differ in form from the cibn_ ones, but they are bound the same
        // way.
        view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
        target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
        view = finder.findRequiredView(source, R.id.cibn_password_kejian, "field 'cibn_password_kejian'");
        target.cibn_password_kejian = finder.castView(view, R.id.cibn_password_kejian, "field 'cibn_password_kejian'");
        view = finder.findRequiredView(source, R.id.cibn_get_password, "field 'cibn_get_password'");
        target.cibn_get_password = finder.castView(view, R.id.cibn_get_password, "field 'cibn_get_password'");
        view = finder.findRequiredView(source, R.id.cibn_third_qq, "field 'cibn_third_qq'");
        target.cibn_third_qq = finder.castView(view, R.id.cibn_third_qq, "field 'cibn_third_qq'");
        view = finder.findRequiredView(source, R.id.cibn_third_weic, "field 'cibn_third_weic'");
        target.cibn_third_weic = finder.castView(view, R.id.cibn_third_weic, "field 'cibn_third_weic'");
    }

    /**
     * Sets every field assigned in inject back to null, in the same order, so no view stays
     * reachable from the fragment after its view is gone.
     */
    @Override public void reset(T target) {
        target.cibn_login_register = null;
        target.cibn_login_left = null;
        target.cibn_login_right = null;
        target.cibn_forget_password = null;
        target.cibn_number = null;
        target.cibn_password = null;
        target.cibn_login_sure = null;
        target.xzj_back_iv = null;
        target.cibn_password_kejian = null;
        target.cibn_get_password = null;
        target.cibn_third_qq = null;
        target.cibn_third_weic = null;
    }
}
