/*
 * Declares the activity-scoped Dagger graph for the channel screen, layered on AppComponent, with
 * ChannelModule adding the screen's own bindings.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.ChannelModule;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = ChannelModule.class
)
public interface ChannelComponent {
    /**
     * Sets the fragment's presenter and bus fields; call it before the fragment touches them.
     */
    void inject(ChannelFragment fragment);

    ChannelPresenter getPresenter();

    Bus getBus();
}
