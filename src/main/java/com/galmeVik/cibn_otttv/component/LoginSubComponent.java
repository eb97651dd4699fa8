/*
 * Declares an ActivityScope Dagger component for LoginActivity, built from LoginSubModule and
 * AppComponent. It exposes only the Bus and no presenter.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.LoginSubModule;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(modules = LoginSubModule.class, dependencies = AppComponent.class)
public interface LoginSubComponent {
    /**
     * Injects the activity's members, which the activity must request before it uses them.
     */
    void inject(LoginActivity loginActivity);
    Bus getBus();
}
