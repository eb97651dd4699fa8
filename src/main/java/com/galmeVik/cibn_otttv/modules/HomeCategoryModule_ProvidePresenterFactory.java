/*
 * Builds a CategoryPresenter on each get() by pulling a CategoryFragment and a
 * GetCategoryInteractor from their providers and handing both to
 * HomeCategoryModule.providePresenter, which returns a new CibnCategoryPresenterImpl. The module
 * and both providers are fixed at construction, either directly or through create.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.category.GetCategoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCategoryModule_ProvidePresenterFactory implements Factory<CategoryPresenter> {
	private final HomeCategoryModule module;
	private final Provider<CategoryFragment> fragmentProvider;
	private final Provider<GetCategoryInteractor> homeRecommendProvider;

	public HomeCategoryModule_ProvidePresenterFactory(HomeCategoryModule module,
			Provider<CategoryFragment> fragmentProvider, Provider<GetCategoryInteractor> homeRecommendProvider) {
		// These asserts check only when assertions are enabled; without them a null is stored and
		// surfaces as a NullPointerException inside get().
		assert module != null;

		this.module = module;
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert homeRecommendProvider != null;
		this.homeRecommendProvider = homeRecommendProvider;
	}

	@Override
	public CategoryPresenter get() {
		// Java evaluates arguments left to right, so the fragment provider is asked before the
		// interactor provider, and both are asked again on every get().
		CategoryPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
		// A null from the module becomes an immediate NullPointerException, so callers never
		// receive a null presenter.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<CategoryPresenter> create(HomeCategoryModule module, Provider<CategoryFragment> fragmentProvider,
			Provider<GetCategoryInteractor> homeRecommendProvider) {
		return new HomeCategoryModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
	}
}
