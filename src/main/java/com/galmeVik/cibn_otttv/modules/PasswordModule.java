/*
 * Dagger module that wires a presenter to its view and its data source. The PasswordFragment given
 * to the constructor is returned unchanged, a GetPasswordDataInteractorImpl is built around the
 * injected HomeService, and CibnPasswordPresenterImpl receives both the fragment and that
 * interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.password.CibnPasswordPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.password.GetPasswordDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.password.GetPasswordDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 修改密码界面Module
 */
@Module
public class PasswordModule {

    private PasswordFragment fragment;

    public PasswordModule(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    PasswordFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetPasswordDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetPasswordDataInteractorImpl(homeService);
    }

    /**
     * This method carries no scope annotation, so it runs on every request and each caller gets
     * its own CibnPasswordPresenterImpl.
     */
    @Provides
    public PasswordPresenter providePresenter(PasswordFragment fragment, GetPasswordDataInteractor homeRecommend) {
        return new CibnPasswordPresenterImpl(fragment, homeRecommend);
    }

}
