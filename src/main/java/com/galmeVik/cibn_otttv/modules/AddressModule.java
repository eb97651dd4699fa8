/*
 * Dagger module that builds the address screen's presenter chain. It provides the fragment given
 * to the constructor unchanged, builds a GetAddressDataInteractorImpl from the injected
 * HomeService, and passes both to CibnAddressPresenterImpl. No method is scoped, so each request
 * creates a new interactor and presenter.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.address.AddressPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.address.CibnAddressPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.address.GetAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.address.GetAddressDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;

import dagger.Provides;

@dagger.Module
public class AddressModule {
    private MyAddressFragment fragment;

    public AddressModule(MyAddressFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment instance on every call, so the presenter and any other consumer
     * share one view.
     */
    @Provides
    MyAddressFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetAddressDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetAddressDataInteractorImpl(homeService);
    }

    @Provides
    public AddressPresenter providePresenter(MyAddressFragment fragment,GetAddressDataInteractor homeRecommend) {
        return new CibnAddressPresenterImpl(fragment,homeRecommend);
    }

}
