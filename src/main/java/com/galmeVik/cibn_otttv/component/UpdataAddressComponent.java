/*
 * Activity-scoped component that builds from UpdataAddressModule and AppComponent's bindings,
 * returns an UpdataPresenter and injects UpdataAddressFragment; no Bus getter is declared.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.UpdataAddressModule;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdataAddressModule.class)
public interface UpdataAddressComponent {
    UpdataPresenter getPresenter();
    void inject(UpdataAddressFragment fragment);
}
