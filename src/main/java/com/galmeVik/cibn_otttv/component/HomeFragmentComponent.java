/*
 * Declares an ActivityScope Dagger component for CibnHomeFragment that takes HomeFragmentModule
 * and depends on AppComponent. It injects that fragment and exposes a Bus and a
 * RecommendPresenter.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.RecommendPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(modules = HomeFragmentModule.class, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    /**
     * Fills the fragment's injectable members; the fragment must call this before using them.
     */
    void inject(CibnHomeFragment cibnHomeFragment);

    Bus getBus();
    RecommendPresenter getPresenter();
}
