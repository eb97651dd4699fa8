/*
 * Declares an ActivityScope Dagger component for MainActivity, using MainModule and depending on
 * AppComponent. It exposes the MainPresenter and the Bus.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.MainModule;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.main.MainPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Fills the activity's injectable members; the activity needs this call before touching them.
     */
    void inject(MainActivity mainActivity);

    MainPresenter getMainPresenter();
    Bus getBus();
}
