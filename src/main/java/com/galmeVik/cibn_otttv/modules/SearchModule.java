/*
 * Supplies the search bindings: the stored fragment, an interactor built over a HomeService, and a
 * presenter that joins the fragment with that interactor. The graph passes a HomeService in to get
 * the interactor, then passes the fragment and the interactor in to get the presenter. The module
 * caches neither result.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.search.CibnSearchPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.search.GetSearchDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.search.GetSearchDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchPresenter;

import dagger.Provides;

/**
 * Dagger module bound to a single SearchFragment instance. A new module is needed for each
 * fragment.
 */
@dagger.Module
public class SearchModule {
    /**
     * The constructor sets this once and nothing checks it; a null is caught only when the
     * fragment factory's get() sees it.
     */
    private SearchFragment fragment;

    public SearchModule(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    SearchFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetSearchDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetSearchDataInteractorImpl(homeService);
    }

    @Provides
    public SearchPresenter providePresenter(SearchFragment fragment, GetSearchDataInteractor homeRecommend) {
        return new CibnSearchPresenterImpl(fragment, homeRecommend);
    }

}
