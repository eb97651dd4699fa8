/*
 * Builds a LoginPresenter on each get() by pulling a LoginFragment and a GetLoginDataInteractor
 * from their providers and handing both to LoginModule.providePresenter, which returns a new
 * CibnLoginPresenterImpl. The module and both providers are fixed at construction, either directly
 * or through create.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.login.login.GetLoginDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.galmeVik.cibn_otttv.ui.login.login.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
	private final LoginModule module;
	private final Provider<LoginFragment> fragmentProvider;
	private final Provider<GetLoginDataInteractor> homeRecommendProvider;

	public LoginModule_ProvidePresenterFactory(LoginModule module, Provider<LoginFragment> fragmentProvider,
			Provider<GetLoginDataInteractor> homeRecommendProvider) {
		// These asserts check only when assertions are enabled; otherwise a null is stored and
		// get() fails later with a NullPointerException.
		assert module != null;

		this.module = module;
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert homeRecommendProvider != null;
		this.homeRecommendProvider = homeRecommendProvider;
	}

	@Override
	public LoginPresenter get() {
		// Arguments are evaluated left to right, so the fragment provider is asked before the
		// interactor provider, and both are asked again on every get().
		LoginPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
		// A null from the module becomes an immediate NullPointerException, so callers never
		// receive a null presenter.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<LoginPresenter> create(LoginModule module, Provider<LoginFragment> fragmentProvider,
			Provider<GetLoginDataInteractor> homeRecommendProvider) {
		return new LoginModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
	}
}
