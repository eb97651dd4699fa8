/*
 * Fetches the live TV-shopping list through HomeService and forwards the outcome to the listener
 * passed in. On success the listener receives the parsed TVShopping, and on failure it receives
 * the RetrofitError. findData returns before the answer arrives.
 */
package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.TVShopping;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 电视购物直播列表
 */
public class GetTvShoppingDataInteractorImpl implements getTvShoppingDataInteractor {

	HomeService homeService;

	@Inject
	public GetTvShoppingDataInteractorImpl(HomeService homeService) {
		this.homeService = homeService;
	}

	@Override
	public void findData(final OnTvShoppingFinishedListener listener) {
		// Retrofit delivers the result asynchronously; a success reaches onFinished, a failure onError.
		homeService.getTvShoppingdata(new Callback<TVShopping>() {
			@Override
			public void success(TVShopping tvShopping, Response response) {
				listener.onFinished(tvShopping);
			}

			@Override
			public void failure(RetrofitError retrofitError) {
				listener.onError(retrofitError);
			}
		});
	}
}
