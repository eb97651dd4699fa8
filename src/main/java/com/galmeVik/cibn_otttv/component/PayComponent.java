/*
 * Supplies a PayPresenter and a Bus and injects PayFragment, resolving bindings from PayModule and
 * from AppComponent's provision methods within one @ActivityScope graph.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.PayModule;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {
    PayPresenter getPresenter();
    Bus getBus();
    void inject(PayFragment fragment);

}
