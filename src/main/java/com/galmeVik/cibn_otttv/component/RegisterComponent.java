/*
 * Dagger graph for RegisterFragment: with RegisterModule and the bindings AppComponent exposes
 * under @ActivityScope, it returns a RegisterPresenter and a Bus and performs member injection on
 * the fragment.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.RegisterModule;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    RegisterPresenter getPresenter();

    Bus getBus();

    void inject(RegisterFragment fragment);

}
