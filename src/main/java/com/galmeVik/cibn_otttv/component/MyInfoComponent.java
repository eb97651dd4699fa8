/*
 * Dagger component, scoped @ActivityScope, that combines MyInfoModule with the bindings
 * AppComponent exposes to supply a MyInfoPresenter and a Bus and to inject CibnMyInfoFragment's
 * fields.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.MyInfoModule;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.MyInfoPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyInfoModule.class)
public interface MyInfoComponent {
    MyInfoPresenter getPresenter();
    Bus getBus();
    void inject(CibnMyInfoFragment fragment);
}
