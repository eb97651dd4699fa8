/*
 * Wires the registration screen. The fragment passed in serves as RegisterFragment, and a
 * GetRegisterDataInteractorImpl is built over HomeService. providePresenter joins them into a
 * CibnRegisterPresenterImpl exposed as RegisterPresenter.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.login.register.CibnRegisterPresenterImpl;
import com.galmeVik.cibn_otttv.ui.login.register.GetRegisterDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.register.GetRegisterDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the RegisterFragment given at construction; each request for RegisterFragment returns that
 * same instance.
 */
@Module
public class RegisterModule {
	private RegisterFragment registerFragment;

	public RegisterModule(RegisterFragment registerFragment) {
		this.registerFragment = registerFragment;
	}

	@Provides
	RegisterFragment providecibnregisterFragment() {
		// Returns the field with no null check.
		return registerFragment;
	}

	@Provides
	public GetRegisterDataInteractor providegetRegisterDataInteractor(HomeService homeService) {
		// Unscoped, so each injection builds a fresh interactor over the HomeService supplied by
		// the graph.
		return new GetRegisterDataInteractorImpl(homeService);
	}

	@Provides
	public RegisterPresenter providePresenter(RegisterFragment fragment, GetRegisterDataInteractor homeRecommend) {
		// Likewise unscoped: each request gets a new presenter.
		return new CibnRegisterPresenterImpl(fragment, homeRecommend);
	}
}
