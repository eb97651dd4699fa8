/*
 * Supplies the settings bindings from one SettingFragment: the fragment itself, a
 * GetSettingDataInteractorImpl built over an injected HomeService, and a CibnSettingPresenterImpl
 * that joins the two. The presenter method takes its fragment and interactor as parameters, so the
 * graph resolves those bindings first. Neither result is cached.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.setting.CibnSettingPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.setting.GetSettingDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.setting.GetSettingDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 设置界面module
 */
@Module
public class SettingModule {

    /**
     * Stored as passed in; a null is not rejected here.
     */
    private SettingFragment fragment;

    public SettingModule(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    SettingFragment providecibnSettingFragment() {
        return fragment;
    }

    @Provides
    public GetSettingDataInteractor providegetSettingDataInteractor(HomeService homeService) {
        return new GetSettingDataInteractorImpl(homeService);
    }

    @Provides
    public SettingPresenter providePresenter(SettingFragment fragment, GetSettingDataInteractor homeRecommend) {
        return new CibnSettingPresenterImpl(fragment, homeRecommend);
    }
}
