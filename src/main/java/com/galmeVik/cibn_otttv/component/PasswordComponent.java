/*
 * Activity-scoped component joining PasswordModule to the bindings AppComponent exposes; it hands
 * out only a PasswordPresenter, with no Bus getter, and injects PasswordFragment's fields.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.PasswordModule;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PasswordModule.class)
public interface PasswordComponent {
    PasswordPresenter getPresenter();
    void inject(PasswordFragment fragment);
}
