/*
 * Dagger module that wires a presenter to its view and its data source. The OrderListFragment
 * given to the constructor is returned unchanged, a GetOrderDataInteractorImpl is built around the
 * injected HomeService, and CibnOrderPresenterImpl receives both the fragment and that interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.order.CibnOrderPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.order.GetOrderDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.order.GetOrderDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    private OrderListFragment loginFragment;

    public OrderModule(OrderListFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Provides
    OrderListFragment providecibnloginFragment() {
        return loginFragment;
    }

    @Provides
    public GetOrderDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetOrderDataInteractorImpl(homeService);
    }

    /**
     * This method carries no scope annotation, so it runs on every request and each caller gets
     * its own CibnOrderPresenterImpl.
     */
    @Provides
    public OrderPresenter providePresenter(OrderListFragment fragment, GetOrderDataInteractor homeRecommend) {
        return new CibnOrderPresenterImpl(fragment, homeRecommend);
    }

}
