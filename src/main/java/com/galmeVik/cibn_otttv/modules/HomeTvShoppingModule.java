/*
 * Wires the TV-shopping screen. A HomeService is wrapped in a GetTvShoppingDataInteractorImpl, and
 * the stored BraleTorShoppingFragment together with that interactor builds a
 * BraleTorPresenterImpl. The presenter is bound under the shared Presenter type, not a
 * screen-specific interface, so Presenter is the type a dependent requests to get it.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.common.Presenter;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.GetTvShoppingDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.getTvShoppingDataInteractor;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the BraleTorShoppingFragment given at construction and returns that same instance for every
 * request.
 */
@Module
public class HomeTvShoppingModule {
	private BraleTorShoppingFragment braleTorShoppingFragment;

	public HomeTvShoppingModule(BraleTorShoppingFragment braleTorShoppingFragment) {
		this.braleTorShoppingFragment = braleTorShoppingFragment;
	}

	@Provides
	BraleTorShoppingFragment providecibncategoryFragment() {
		return braleTorShoppingFragment;
	}

	@Provides
	public getTvShoppingDataInteractor providegetTvShoppingDataInteractor(HomeService homeService) {
		return new GetTvShoppingDataInteractorImpl(homeService);
	}

	@Provides
	public Presenter providePresenter(BraleTorShoppingFragment fragment, getTvShoppingDataInteractor homeRecommend) {
		return new BraleTorPresenterImpl(fragment, homeRecommend);
	}


}
