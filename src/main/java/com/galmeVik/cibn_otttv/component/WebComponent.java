/*
 * Activity-scoped component over WebModule and AppComponent exposing just the Bus, with no
 * presenter, and injecting WebFragment's fields.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.WebModule;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebModule.class)
public interface WebComponent {
    Bus getBus();
    void inject(WebFragment fragment);
}
