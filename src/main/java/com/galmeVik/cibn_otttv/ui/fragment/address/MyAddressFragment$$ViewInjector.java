/*
 * Binds the address list, the save text view and the back image to the fragment's fields by
 * looking each up by id in the source and casting it to the field's type; reset sets all three
 * back to null.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class MyAddressFragment$$ViewInjector<T extends MyAddressFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if its id is missing from the inflated layout, so all three views
        // must exist in it.
        view = finder.findRequiredView(source, R.id.cibn_address_list, "field 'cibn_address_list'");
        target.cibn_address_list = finder.castView(view, R.id.cibn_address_list, "field 'cibn_address_list'");
        view = finder.findRequiredView(source, R.id.cibn_info_save, "field 'cibn_info_save'");
        target.cibn_info_save = finder.castView(view, R.id.cibn_info_save, "field 'cibn_info_save'");
        view = finder.findRequiredView(source, R.id.xzj_back_iv, "field 'xzj_back_iv'");
        target.xzj_back_iv = finder.castView(view, R.id.xzj_back_iv, "field 'xzj_back_iv'");
    }

    @Override public void reset(T target) {
        target.cibn_address_list = null;
        target.cibn_info_save = null;
        target.xzj_back_iv = null;
    }
}
