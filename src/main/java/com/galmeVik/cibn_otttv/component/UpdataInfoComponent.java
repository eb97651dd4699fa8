/*
 * Component joining UpdataInfoModule to AppComponent under @ActivityScope, returning an
 * InfoPresenter and injecting MyinfoFragment's fields; it exposes no Bus.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.InfoPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdataInfoModule.class)
public interface UpdataInfoComponent {
    InfoPresenter getPresenter();
    void inject(MyinfoFragment fragment);
}
