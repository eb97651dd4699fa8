/*
 * Dagger factory that gets a HomeService from its provider and passes it to
 * AddressModule.providegetAddressDataInteractor each time get() runs, without caching. A null from
 * the module becomes NullPointerException.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.address.GetAddressDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModule_ProvidegetAddressDataInteractorFactory implements Factory<GetAddressDataInteractor> {

    private final AddressModule module;
    private final Provider<HomeService> homeServiceProvider;

    public AddressModule_ProvidegetAddressDataInteractorFactory(AddressModule module, Provider<HomeService> homeServiceProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails with
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert homeServiceProvider != null;
        this.homeServiceProvider = homeServiceProvider;
    }

    @Override
    public GetAddressDataInteractor get() {
        // The module shown always returns a new GetAddressDataInteractorImpl, so every call yields
        // a distinct interactor and the null check cannot trigger.
        GetAddressDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<GetAddressDataInteractor> create(AddressModule module, Provider<HomeService> homeServiceProvider) {
        return new AddressModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
    }

}
