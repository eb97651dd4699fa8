/*
 * Dagger factory that builds a BrowserPresenter by calling BrowserModule.providePresenter with a
 * fresh get() from the fragment provider and from the interactor provider. Every get() repeats
 * this, so presenters are not shared. A null from the module is turned into NullPointerException,
 * as required for a provides method that is not nullable.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.browser.GetBrowserDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserModule_ProvidePresenterFactory implements Factory<BrowserPresenter> {

    private final BrowserModule module;
    private final Provider<BrowserFragment> fragmentProvider;
    private final Provider<GetBrowserDataInteractor> homeRecommendProvider;

    public BrowserModule_ProvidePresenterFactory(BrowserModule module, Provider<BrowserFragment> fragmentProvider, Provider<GetBrowserDataInteractor> homeRecommendProvider) {
        // These asserts are active only when the JVM enables assertions; without them, null
        // arguments are accepted here and fail at the first get().
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert homeRecommendProvider != null;
        this.homeRecommendProvider = homeRecommendProvider;
    }

    @Override
    public BrowserPresenter get() {
        // The fragment is fetched before the interactor because of Java's left-to-right argument
        // order.
        BrowserPresenter provided = module.providePresenter(fragmentProvider.get(),homeRecommendProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static shortcut that returns a new instance, the same as calling the constructor.
     */
    public static Factory<BrowserPresenter> create(BrowserModule module, Provider<BrowserFragment> fragmentProvider, Provider<GetBrowserDataInteractor> homeRecommendProvider) {
        return new BrowserModule_ProvidePresenterFactory(module,fragmentProvider,homeRecommendProvider);
    }

}
