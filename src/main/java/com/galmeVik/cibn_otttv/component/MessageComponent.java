/*
 * Declares an ActivityScope Dagger component from MessageModule and AppComponent that injects a
 * MessageFragment and exposes its MessagePresenter. Unlike its siblings here, it offers no Bus
 * accessor.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.MessageModule;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessagePresenter;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    /**
     * Sets the fragment's injectable members, so the fragment must call this before it reads them.
     */
    void inject(MessageFragment messageFragment);
    MessagePresenter getPresenter();
}
