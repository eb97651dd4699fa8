/*
 * Builds a Presenter on each get() by pulling a BraleTorShoppingFragment and a
 * getTvShoppingDataInteractor from their providers and passing both to
 * HomeTvShoppingModule.providePresenter, which returns a new BraleTorPresenterImpl. The module and
 * both providers are fixed at construction, either directly or through create.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.common.Presenter;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.getTvShoppingDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTvShoppingModule_ProvidePresenterFactory implements Factory<Presenter> {
	private final HomeTvShoppingModule module;
	private final Provider<BraleTorShoppingFragment> fragmentProvider;
	private final Provider<getTvShoppingDataInteractor> homeRecommendProvider;

	public HomeTvShoppingModule_ProvidePresenterFactory(HomeTvShoppingModule module,
			Provider<BraleTorShoppingFragment> fragmentProvider,
			Provider<getTvShoppingDataInteractor> homeRecommendProvider) {
		// These asserts check only when assertions are enabled; otherwise a null is stored and
		// surfaces as a NullPointerException inside get().
		assert module != null;

		this.module = module;
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert homeRecommendProvider != null;
		this.homeRecommendProvider = homeRecommendProvider;
	}

	@Override
	public Presenter get() {
		// Arguments are evaluated left to right, so the fragment provider is asked first, then the
		// interactor provider, and both are asked again on every get().
		Presenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
		// A null from the module becomes an immediate NullPointerException, so callers never
		// receive a null presenter.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<Presenter> create(HomeTvShoppingModule module,
			Provider<BraleTorShoppingFragment> fragmentProvider,
			Provider<getTvShoppingDataInteractor> homeRecommendProvider) {
		return new HomeTvShoppingModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
	}
}
