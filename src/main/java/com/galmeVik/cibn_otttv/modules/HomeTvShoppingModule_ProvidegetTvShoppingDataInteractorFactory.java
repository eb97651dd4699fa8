/*
 * Produces a getTvShoppingDataInteractor on each get() by fetching a HomeService from its provider
 * and passing it to HomeTvShoppingModule.providegetTvShoppingDataInteractor. That method wraps the
 * service in a new GetTvShoppingDataInteractorImpl, so repeated calls return distinct interactors.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.getTvShoppingDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTvShoppingModule_ProvidegetTvShoppingDataInteractorFactory
		implements Factory<getTvShoppingDataInteractor> {
	private final HomeTvShoppingModule module;
	private final Provider<HomeService> homeServiceProvider;

	public HomeTvShoppingModule_ProvidegetTvShoppingDataInteractorFactory(HomeTvShoppingModule module,
			Provider<HomeService> homeServiceProvider) {
		// These asserts check only when assertions are enabled; without them a null module or
		// provider is kept and get() fails with a NullPointerException.
		assert module != null;

		this.module = module;
		assert homeServiceProvider != null;
		this.homeServiceProvider = homeServiceProvider;
	}

	@Override
	public getTvShoppingDataInteractor get() {
		getTvShoppingDataInteractor provided = module.providegetTvShoppingDataInteractor(homeServiceProvider.get());
		// A null from the module becomes a NullPointerException here rather than being passed on.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<getTvShoppingDataInteractor> create(HomeTvShoppingModule module,
			Provider<HomeService> homeServiceProvider) {
		return new HomeTvShoppingModule_ProvidegetTvShoppingDataInteractorFactory(module, homeServiceProvider);
	}
}
