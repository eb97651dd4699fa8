/*
 * Binds the nine view fields of a CibnMyInfoFragment to views found by id in the given source, and
 * clears them again. inject pairs each findRequiredView lookup with a castView to the field's
 * declared type. Each call passes a description naming the field, which ButterKnife puts in the
 * error it raises when a view is missing or has the wrong type. reset sets the same nine fields
 * back to null, so the fragment keeps no references to views from a layout that is gone.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.widget.CircleImageView;
import com.galmeVik.cibn_otttv.ui.widget.SettingItemTextView;

/**
 * T is bounded by the fragment, so its protected fields can be assigned directly from this class
 * in the same package.
 */
public class CibnMyInfoFragment$$ViewInjector<T extends CibnMyInfoFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup; each result is cast and stored in its
        // field before the next lookup overwrites the variable.
        View view;
        view = finder.findRequiredView(source, R.id.cibn_time_iv, "field 'cibn_time_iv'");
        target.cibn_time_iv = finder.castView(view, R.id.cibn_time_iv, "field 'cibn_time_iv'");
        view = finder.findRequiredView(source, R.id.cibn_setting_iv, "field 'cibn_setting_iv'");
        target.cibn_setting_iv = finder.castView(view, R.id.cibn_setting_iv, "field 'cibn_setting_iv'");
        view = finder.findRequiredView(source, R.id.fragment_account_tv, "field 'fragment_account_tv'");
        target.fragment_account_tv = finder.castView(view, R.id.fragment_account_tv, "field 'fragment_account_tv'");
        view = finder.findRequiredView(source, R.id.fragment_order_tv, "field 'fragment_order_tv'");
        target.fragment_order_tv = finder.castView(view, R.id.fragment_order_tv, "field 'fragment_order_tv'");
        view = finder.findRequiredView(source, R.id.fragment_shoucang_tv, "field 'fragment_shoucang_tv'");
        target.fragment_shoucang_tv = finder.castView(view, R.id.fragment_shoucang_tv, "field 'fragment_shoucang_tv'");
        view = finder.findRequiredView(source, R.id.fragment_coupon_tv, "field 'fragment_coupon_tv'");
        target.fragment_coupon_tv = finder.castView(view, R.id.fragment_coupon_tv, "field 'fragment_coupon_tv'");
        view = finder.findRequiredView(source, R.id.fragment_message_tv, "field 'fragment_message_tv'");
        target.fragment_message_tv = finder.castView(view, R.id.fragment_message_tv, "field 'fragment_message_tv'");
        view = finder.findRequiredView(source, R.id.fragment_about_me_nikename, "field 'fragment_about_me_nikename'");
        target.fragment_about_me_nikename = finder.castView(view, R.id.fragment_about_me_nikename, "field 'fragment_about_me_nikename'");
        view = finder.findRequiredView(source, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
        target.fragment_about_me_icon = finder.castView(view, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
    }

    @Override
    public void reset(T target) {
        // Between reset and the next inject, every one of these fields reads as null.
        target.cibn_time_iv = null;
        target.cibn_setting_iv = null;
        target.fragment_account_tv = null;
        target.fragment_order_tv = null;
        target.fragment_shoucang_tv = null;
        target.fragment_coupon_tv = null;
        target.fragment_message_tv = null;
        target.fragment_about_me_nikename = null;
        target.fragment_about_me_icon = null;
    }
}
