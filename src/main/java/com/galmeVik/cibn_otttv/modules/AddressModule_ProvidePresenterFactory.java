/*
 * Dagger factory that produces an AddressPresenter by taking a fragment and an interactor from
 * their providers and passing them to AddressModule.providePresenter. Nothing is cached: each
 * get() asks both providers again and calls the module again. A null result is rejected with
 * NullPointerException because the provides method is not marked nullable.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.address.AddressPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.address.GetAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModule_ProvidePresenterFactory implements Factory<AddressPresenter> {

    private final AddressModule module;
    private final Provider<MyAddressFragment> fragmentProvider;
    private final Provider<GetAddressDataInteractor> homeRecommendProvider;

    public AddressModule_ProvidePresenterFactory(AddressModule module,Provider<MyAddressFragment> fragmentProvider,Provider<GetAddressDataInteractor> homeRecommendProvider) {
        // Java asserts run only when assertions are enabled; otherwise a null argument is stored
        // and fails later inside get().
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
        assert homeRecommendProvider != null;
        this.homeRecommendProvider = homeRecommendProvider;
    }

    @Override
    public AddressPresenter get() {
        // Java evaluates arguments left to right, so the fragment provider is called before the
        // interactor provider.
        AddressPresenter provided = module.providePresenter(fragmentProvider.get(),homeRecommendProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<AddressPresenter> create(AddressModule module, Provider<MyAddressFragment> fragmentProvider,Provider<GetAddressDataInteractor> homeRecommendProvider) {
        return new AddressModule_ProvidePresenterFactory(module,fragmentProvider,homeRecommendProvider);
    }

}
