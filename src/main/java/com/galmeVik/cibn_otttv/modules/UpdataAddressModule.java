/*
 * Supplies Dagger with the objects for the address-update screen: the fragment given to the
 * constructor, an interactor built on the shared HomeService, and a presenter that joins the two.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.CibnUpdataPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.GetUpdataAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.GetUpdataAddressDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdataAddressModule {

    /**
     * Set once in the constructor, so providecibnMyAddressFragment returns this same fragment
     * instance on every call.
     */
    private UpdataAddressFragment fragment;

    public UpdataAddressModule(UpdataAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    UpdataAddressFragment providecibnMyAddressFragment() {
        return fragment;
    }

    /**
     * Builds a new interactor each time; the HomeService comes from elsewhere in the graph, not
     * from this module.
     */
    @Provides
    public GetUpdataAddressDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetUpdataAddressDataInteractorImpl(homeService);
    }

    /**
     * Creates a fresh CibnUpdataPresenterImpl on every call, passing the fragment and the
     * interactor the graph resolved.
     */
    @Provides
    public UpdataPresenter providePresenter(UpdataAddressFragment fragment, GetUpdataAddressDataInteractor homeRecommend) {
        return new CibnUpdataPresenterImpl(fragment, homeRecommend);
    }
}
