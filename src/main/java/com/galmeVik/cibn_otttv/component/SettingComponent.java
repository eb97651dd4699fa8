/*
 * Combines SettingModule with the bindings AppComponent exposes in an @ActivityScope graph that
 * returns SettingPresenter and Bus instances and injects SettingFragment's annotated fields.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.SettingModule;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    SettingPresenter getPresenter();
    Bus getBus();
    void inject(SettingFragment fragment);

}
