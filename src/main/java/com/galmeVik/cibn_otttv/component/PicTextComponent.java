/*
 * Activity-scoped component over PicTextModule and AppComponent that offers no presenter, only the
 * Bus, and injects fields into PicTextShopFragment.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.PicTextModule;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PicTextModule.class)
public interface PicTextComponent {
    Bus getBus();
    void inject(PicTextShopFragment  fragment);
}
