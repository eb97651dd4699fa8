/*
 * Dagger module for the channel screen. providecibnMyAddressFragment returns the ChannelFragment
 * passed to the constructor, and providegetAddressDataInteractor creates a
 * GetChannelDataInteractorImpl around the injected HomeService. providePresenter combines the two
 * into a CibnChannelPresenterImpl. No method is scoped, so each injection creates new objects.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.channel.CibnChannelPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.channel.GetChannelDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.channel.GetChannelDataInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ChannelModule {
    private ChannelFragment fragment;

    public ChannelModule(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every call returns the one fragment stored by the constructor.
     */
    @Provides
    ChannelFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetChannelDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetChannelDataInteractorImpl(homeService);
    }

    @Provides
    public ChannelPresenter providePresenter(ChannelFragment fragment,GetChannelDataInteractor homeRecommend) {
        return new CibnChannelPresenterImpl(fragment,homeRecommend);
    }

}
