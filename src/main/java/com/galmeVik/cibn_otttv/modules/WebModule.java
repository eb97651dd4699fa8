/*
 * Supplies Dagger with the objects for the web screen: the WebFragment from the constructor, a
 * GetWebDataInteractor built on HomeService, and a WebPresenter wiring the two together.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.web.CibnWebPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {

    /**
     * Set only by the constructor; providecibnMyAddressFragment returns this instance unchanged.
     */
    private WebFragment fragment;

    public WebModule(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    WebFragment providecibnMyAddressFragment() {
        return fragment;
    }

    /**
     * A new GetWebDataInteractorImpl is made per call around the graph's HomeService.
     */
    @Provides
    public GetWebDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetWebDataInteractorImpl(homeService);
    }

    /**
     * Each call creates a new CibnWebPresenterImpl from the resolved fragment and interactor.
     */
    @Provides
    public WebPresenter providePresenter(WebFragment fragment, GetWebDataInteractor homeRecommend) {
        return new CibnWebPresenterImpl(fragment, homeRecommend);
    }
}
