/*
 * Wires the login screen. The LoginFragment stored at construction is returned unchanged, a
 * HomeService is wrapped in a GetLoginDataInteractorImpl, and the fragment plus that interactor
 * build a CibnLoginPresenterImpl exposed as LoginPresenter.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.login.login.CibnLoginPresenterImpl;
import com.galmeVik.cibn_otttv.ui.login.login.GetLoginDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.login.GetLoginDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.galmeVik.cibn_otttv.ui.login.login.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
	private LoginFragment loginFragment;

	public LoginModule(LoginFragment loginFragment) {
		this.loginFragment = loginFragment;
	}

	@Provides
	LoginFragment providecibnloginFragment() {
		return loginFragment;
	}

	@Provides
	public GetLoginDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
		return new GetLoginDataInteractorImpl(homeService);
	}

	@Provides
	public LoginPresenter providePresenter(LoginFragment fragment, GetLoginDataInteractor homeRecommend) {
		return new CibnLoginPresenterImpl(fragment, homeRecommend);
	}


}
