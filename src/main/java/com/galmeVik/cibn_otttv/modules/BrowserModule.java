/*
 * Dagger module for the browser screen. providecibnMyAddressFragment returns the BrowserFragment
 * given to the constructor, and providegetAddressDataInteractor builds a
 * GetBrowserDataInteractorImpl from the injected HomeService. providePresenter joins both into a
 * CibnBrowserPresenterImpl. Nothing is scoped, so each request builds new objects.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.browser.CibnBrowserPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.browser.GetBrowserDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.browser.GetBrowserDataInteractorImpl;

import dagger.Provides;

@dagger.Module
public class BrowserModule {
    private BrowserFragment fragment;

    public BrowserModule(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands out the single fragment captured at construction, not a new one.
     */
    @Provides
    BrowserFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetBrowserDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetBrowserDataInteractorImpl(homeService);
    }

    @Provides
    public BrowserPresenter providePresenter(BrowserFragment fragment,GetBrowserDataInteractor homeRecommend) {
        return new CibnBrowserPresenterImpl(fragment,homeRecommend);
    }

}
