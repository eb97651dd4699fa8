/*
 * Dagger factory that creates a ChannelPresenter by passing the current values of the fragment
 * provider and the interactor provider to ChannelModule.providePresenter. Nothing is cached
 * between get() calls, so each call may build a new interactor and presenter. A null presenter is
 * refused with NullPointerException, matching the rule for provides methods that are not nullable.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.channel.GetChannelDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelModule_ProvidePresenterFactory implements Factory<ChannelPresenter> {

    private final ChannelModule module;
    private final Provider<ChannelFragment> fragmentProvider;
    private final Provider<GetChannelDataInteractor> homeRecommendProvider;

    public ChannelModule_ProvidePresenterFactory(ChannelModule module, Provider<ChannelFragment> fragmentProvider, Provider<GetChannelDataInteractor> homeRecommendProvider) {
        // Effective only when Java assertions are enabled; otherwise nulls slip through here and
        // surface later in get().
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert homeRecommendProvider != null;
        this.homeRecommendProvider = homeRecommendProvider;
    }

    @Override
    public ChannelPresenter get() {
        // Left-to-right evaluation fetches the fragment before the interactor.
        ChannelPresenter provided = module.providePresenter(fragmentProvider.get(),homeRecommendProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static factory method that simply wraps the constructor.
     */
    public static Factory<ChannelPresenter> create(ChannelModule module, Provider<ChannelFragment> fragmentProvider, Provider<GetChannelDataInteractor> homeRecommendProvider) {
        return new ChannelModule_ProvidePresenterFactory(module,fragmentProvider,homeRecommendProvider);
    }

}
