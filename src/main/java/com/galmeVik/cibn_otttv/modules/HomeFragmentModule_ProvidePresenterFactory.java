/*
 * Builds a RecommendPresenter on each get() by pulling a CibnHomeFragment and a
 * getHomeDataInteractor from their providers and passing both to
 * HomeFragmentModule.providePresenter, which returns a new CibnhomePresenterImpl. The module and
 * both providers are set once at construction, directly or through the static create method.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.RecommendPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.getHomeDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvidePresenterFactory implements Factory<RecommendPresenter> {
	private final HomeFragmentModule module;
	private final Provider<CibnHomeFragment> fragmentProvider;
	private final Provider<getHomeDataInteractor> homeRecommendProvider;

	public HomeFragmentModule_ProvidePresenterFactory(HomeFragmentModule module,
			Provider<CibnHomeFragment> fragmentProvider, Provider<getHomeDataInteractor> homeRecommendProvider) {
		// These asserts check only when assertions are enabled; otherwise a null is stored and the
		// failure shows up as a NullPointerException in get().
		assert module != null;

		this.module = module;
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert homeRecommendProvider != null;
		this.homeRecommendProvider = homeRecommendProvider;
	}

	@Override
	public RecommendPresenter get() {
		// Arguments are evaluated left to right, so the fragment is fetched before the interactor,
		// and both providers are asked again on every call.
		RecommendPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
		// A null from the module becomes an immediate NullPointerException, so callers never
		// receive a null presenter.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<RecommendPresenter> create(HomeFragmentModule module,
			Provider<CibnHomeFragment> fragmentProvider, Provider<getHomeDataInteractor> homeRecommendProvider) {
		return new HomeFragmentModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
	}
}
