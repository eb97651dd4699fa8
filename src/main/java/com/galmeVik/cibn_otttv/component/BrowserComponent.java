/*
 * Declares the activity-scoped Dagger graph for the browser screen, layered on AppComponent, with
 * BrowserModule supplying the screen-specific bindings.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.BrowserModule;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = BrowserModule.class
)
public interface BrowserComponent {
    /**
     * Sets the fragment's presenter and bus fields; it must run before the fragment uses either.
     */
    void inject(BrowserFragment fragment);

    BrowserPresenter getPresenter();

    Bus getBus();
}
