/*
 * Dagger module that wires a presenter to its view and its data source. The CibnMyInfoFragment
 * given to the constructor is returned unchanged, a GetHomeMyInfoDataInteractorImpl is built
 * around the injected HomeService, and CibnMyInfoPresenterImpl receives both the fragment and that
 * interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.GetHomeMyInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.GetHomeMyInfoDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.MyInfoPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 我的资料界面module
 */

@Module
public class MyInfoModule {

    private CibnMyInfoFragment loginFragment;

    public MyInfoModule(CibnMyInfoFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Provides
    CibnMyInfoFragment providecibnloginFragment() {
        return loginFragment;
    }

    @Provides
    public GetHomeMyInfoDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetHomeMyInfoDataInteractorImpl(homeService);
    }

    /**
     * This method carries no scope annotation, so it runs on every request and each caller gets
     * its own CibnMyInfoPresenterImpl.
     */
    @Provides
    public MyInfoPresenter providePresenter(CibnMyInfoFragment fragment, GetHomeMyInfoDataInteractor homeRecommend) {
        return new CibnMyInfoPresenterImpl(fragment, homeRecommend);
    }

}
