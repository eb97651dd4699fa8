/*
 * Produces a getHomeDataInteractor on each get() by fetching a HomeService from its provider and
 * passing it to HomeFragmentModule.providegetHomeDataInteractor. That method wraps the service in
 * a new GetHomeDataInteractorImpl, so each call returns a separate interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.getHomeDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvidegetHomeDataInteractorFactory implements Factory<getHomeDataInteractor> {
	private final HomeFragmentModule module;
	private final Provider<HomeService> homeServiceProvider;

	public HomeFragmentModule_ProvidegetHomeDataInteractorFactory(HomeFragmentModule module,
			Provider<HomeService> homeServiceProvider) {
		// These asserts check only when assertions are enabled; without them a null is stored and
		// get() throws a NullPointerException later.
		assert module != null;

		this.module = module;
		assert homeServiceProvider != null;
		this.homeServiceProvider = homeServiceProvider;
	}

	@Override
	public getHomeDataInteractor get() {
		getHomeDataInteractor provided = module.providegetHomeDataInteractor(homeServiceProvider.get());
		// A null from the module becomes a NullPointerException here instead of being returned.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<getHomeDataInteractor> create(HomeFragmentModule module,
			Provider<HomeService> homeServiceProvider) {
		return new HomeFragmentModule_ProvidegetHomeDataInteractorFactory(module, homeServiceProvider);
	}
}
