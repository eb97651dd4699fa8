/*
 * Produces a GetCategoryInteractor on each get() by fetching a HomeService from its provider and
 * passing it to HomeCategoryModule.providegetCategoryInteractor. That method wraps the service in
 * a new GetCategoryInteractorImpl, so two calls never return the same interactor.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.category.GetCategoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCategoryModule_ProvidegetCategoryInteractorFactory implements Factory<GetCategoryInteractor> {
	private final HomeCategoryModule module;
	private final Provider<HomeService> homeServiceProvider;

	public HomeCategoryModule_ProvidegetCategoryInteractorFactory(HomeCategoryModule module,
			Provider<HomeService> homeServiceProvider) {
		// These asserts check only when assertions are enabled; otherwise a null is stored and
		// get() throws a NullPointerException later.
		assert module != null;

		this.module = module;
		assert homeServiceProvider != null;
		this.homeServiceProvider = homeServiceProvider;
	}

	@Override
	public GetCategoryInteractor get() {
		GetCategoryInteractor provided = module.providegetCategoryInteractor(homeServiceProvider.get());
		// A null from the module becomes a NullPointerException here instead of being returned.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<GetCategoryInteractor> create(HomeCategoryModule module,
			Provider<HomeService> homeServiceProvider) {
		return new HomeCategoryModule_ProvidegetCategoryInteractorFactory(module, homeServiceProvider);
	}
}
