/*
 * Component pairing HomeTvShoppingModule with AppComponent under @ActivityScope; it exposes the
 * general Presenter type rather than a screen-specific one and injects BraleTorShoppingFragment.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule;
import com.galmeVik.cibn_otttv.ui.common.Presenter;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeTvShoppingModule.class)
public interface TvShoppingFragmentComponent {
    Presenter getPresenter();
    void inject(BraleTorShoppingFragment fragment);
}
