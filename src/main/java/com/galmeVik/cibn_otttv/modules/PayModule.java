/*
 * Dagger module that wires a presenter to its view and its data source. The PayFragment given to
 * the constructor is returned unchanged, a GetPayDataInteractorImpl is built around the injected
 * HomeService, and CibnPayPresenterImpl receives both the fragment and that interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.pay.CibnPayPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.pay.GetPayDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.pay.GetPayDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {

    private PayFragment fragment;

    public PayModule(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    PayFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetPayDataInteractor providegetRegisterDataInteractor(HomeService homeService) {
        return new GetPayDataInteractorImpl(homeService);
    }

    /**
     * This method carries no scope annotation, so it runs on every request and each caller gets
     * its own CibnPayPresenterImpl.
     */
    @Provides
    public PayPresenter providePresenter(PayFragment fragment, GetPayDataInteractor homeRecommend) {
        return new CibnPayPresenterImpl(fragment, homeRecommend);
    }

}
