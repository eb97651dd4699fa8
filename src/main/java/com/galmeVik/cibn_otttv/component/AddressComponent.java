/*
 * Declares the activity-scoped Dagger graph for the address screen. It sits on top of
 * AppComponent, and AddressModule adds the screen's own bindings.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.AddressModule;
import com.galmeVik.cibn_otttv.ui.fragment.address.AddressPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = AddressModule.class
)
public interface AddressComponent {
    /**
     * Sets the fragment's injected fields, which are its presenter and bus; call it before the
     * fragment uses them.
     */
    void inject(MyAddressFragment fragment);

    AddressPresenter getPresenter();

    Bus getBus();
}
