/*
 * Declares an ActivityScope Dagger component that combines LoginModule with AppComponent. It
 * injects a LoginFragment and exposes its LoginPresenter and the shared Bus.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.LoginModule;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.galmeVik.cibn_otttv.ui.login.login.LoginPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Populates the fragment's injectable members; the fragment should call this before it relies
     * on them.
     */
    void inject(LoginFragment loginFragment);
    LoginPresenter getPresenter();
    Bus getBus();
}
