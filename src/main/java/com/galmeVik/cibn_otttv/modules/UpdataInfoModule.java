/*
 * Supplies Dagger with the objects for the MyinfoFragment screen: the fragment given to the
 * constructor, a GetInfoDataInteractor backed by HomeService, and an InfoPresenter built from the
 * two.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.CibnInfoPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.GetInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.GetInfoDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.InfoPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdataInfoModule {

    /**
     * The MyinfoFragment returned unchanged by providecibnloginFragment; it is set only by the
     * constructor.
     */
    private MyinfoFragment loginFragment;

    public UpdataInfoModule(MyinfoFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Provides
    MyinfoFragment providecibnloginFragment() {
        return loginFragment;
    }

    /**
     * Returns a new GetInfoDataInteractorImpl per call, wrapping the HomeService the graph
     * provides.
     */
    @Provides
    public GetInfoDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetInfoDataInteractorImpl(homeService);
    }

    /**
     * Each call builds a new CibnInfoPresenterImpl from the resolved fragment and interactor.
     */
    @Provides
    public InfoPresenter providePresenter(MyinfoFragment fragment, GetInfoDataInteractor homeRecommend) {
        return new CibnInfoPresenterImpl(fragment, homeRecommend);
    }
}
