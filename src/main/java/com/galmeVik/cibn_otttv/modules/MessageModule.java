/*
 * Dagger module that wires a presenter to its view and its data source. The MessageFragment given
 * to the constructor is returned unchanged, a GetMessagerDataInteractorImpl is built around the
 * injected HomeService, and CibnMessagePresenterImpl receives both the fragment and that
 * interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.messager.CibnMessagePresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.messager.GetMessagerDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.messager.GetMessagerDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessagePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 消息列表界面Module
 */
@Module
public class MessageModule {

    private MessageFragment loginFragment;

    public MessageModule(MessageFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Provides
    MessageFragment providecibnloginFragment() {
        return loginFragment;
    }

    @Provides
    public GetMessagerDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
        return new GetMessagerDataInteractorImpl(homeService);
    }

    /**
     * This method carries no scope annotation, so it runs on every request and each caller gets
     * its own CibnMessagePresenterImpl.
     */
    @Provides
    public MessagePresenter providePresenter(MessageFragment fragment, GetMessagerDataInteractor homeRecommend) {
        return new CibnMessagePresenterImpl(fragment, homeRecommend);
    }

}
