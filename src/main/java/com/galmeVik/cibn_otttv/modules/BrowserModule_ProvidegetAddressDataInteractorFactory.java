/*
 * Dagger factory for GetBrowserDataInteractor: each get() asks the HomeService provider again and
 * calls BrowserModule.providegetAddressDataInteractor with the result. A null return is rejected
 * with NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.browser.GetBrowserDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserModule_ProvidegetAddressDataInteractorFactory implements Factory<GetBrowserDataInteractor> {

    private final BrowserModule module;
    private final Provider<HomeService> homeServiceProvider;

    public BrowserModule_ProvidegetAddressDataInteractorFactory(BrowserModule module, Provider<HomeService> homeServiceProvider) {
        // Checked only when assertions are enabled; a null provider otherwise causes
        // NullPointerException in get().
        assert module != null;
        this.module = module;
        assert homeServiceProvider != null;
        this.homeServiceProvider = homeServiceProvider;
    }

    @Override
    public GetBrowserDataInteractor get() {
        // The module shown always constructs a new GetBrowserDataInteractorImpl, so results are
        // never null and never shared between calls.
        GetBrowserDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<GetBrowserDataInteractor> create(BrowserModule module, Provider<HomeService> homeServiceProvider) {
        return new BrowserModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
    }

}
