/*
 * Wires the picture-text page. The fragment passed in is bound as PicTextShopFragment, and a
 * GetWebDataInteractorImpl is built over HomeService. providePresenter joins the two into a
 * CibnPicPresenterImpl exposed as WebPresenter.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.CibnPicPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the PicTextShopFragment given at construction; the page reuses the web interactor and
 * presenter types.
 */
@Module
public class PicTextModule {

    private PicTextShopFragment fragment;

    public PicTextModule(PicTextShopFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the held fragment with no check; PicTextModule_ProvidecibnMyAddressFragmentFactory
     * throws if it is null.
     */
    @Provides
    PicTextShopFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetWebDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetWebDataInteractorImpl(homeService);
    }

    /**
     * No scope is declared, so each request builds a new presenter.
     */
    @Provides
    public WebPresenter providePresenter(PicTextShopFragment fragment, GetWebDataInteractor homeRecommend) {
        return new CibnPicPresenterImpl(fragment, homeRecommend);
    }
}
