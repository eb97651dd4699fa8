/*
 * Wires the home recommendation screen. The CibnHomeFragment stored at construction is returned
 * unchanged, a HomeService is wrapped in a GetHomeDataInteractorImpl, and the fragment plus that
 * interactor build a CibnhomePresenterImpl. That presenter is exposed under the RecommendPresenter
 * type.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnhomePresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.GetHomeDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.RecommendPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.getHomeDataInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {
	private CibnHomeFragment cibnHomeFragment;

	public HomeFragmentModule(CibnHomeFragment cibnHomeFragment) {
		this.cibnHomeFragment = cibnHomeFragment;
	}

	@Provides
	CibnHomeFragment providecibnHomeFragment() {
		return cibnHomeFragment;
	}

	@Provides
	public getHomeDataInteractor providegetHomeDataInteractor(HomeService homeService) {
		return new GetHomeDataInteractorImpl(homeService);
	}

	@Provides
	public RecommendPresenter providePresenter(CibnHomeFragment fragment, getHomeDataInteractor homeRecommend) {
		return new CibnhomePresenterImpl(fragment, homeRecommend);
	}


}
