/*
 * Builds an @ActivityScope graph from OrderModule plus the bindings AppComponent exposes, offering
 * OrderPresenter and Bus lookups and field injection into an OrderListFragment.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.OrderModule;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    OrderPresenter getPresenter();
    Bus getBus();
    void inject(OrderListFragment fragment);

}
