/*
 * Dagger module that keeps the LoginActivity passed to its constructor and returns that same
 * object whenever the graph asks for a LoginActivity.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.login.LoginActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginSubModule {

    private LoginActivity fragment;

    public LoginSubModule(LoginActivity fragment) {
        this.fragment = fragment;
    }

    @Provides
    LoginActivity providecibnMyAddressFragment() {
        return fragment;
    }
}
