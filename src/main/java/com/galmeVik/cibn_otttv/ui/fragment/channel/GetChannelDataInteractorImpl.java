/*
 * Requests a Channel for a given id and type through the injected HomeService and passes the
 * outcome to an OnChannelFinishedListener. The service arrives through the @Inject constructor, so
 * one instance reuses the same service for every findData call.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Channel;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetChannelDataInteractorImpl implements GetChannelDataInteractor {

	HomeService homeService;

	@Inject
	public GetChannelDataInteractorImpl(HomeService homeService) {
		this.homeService = homeService;
	}

	@Override
	public void findData(String id,String type, final OnChannelFinishedListener listener) {
		// Retrofit delivers the result asynchronously; the listener is called on success and on
		// failure.
		homeService.getChanneldata(id,type, new Callback<Channel>() {
			@Override
			public void success(Channel found, Response response) {
				listener.onFinished(found);
			}

			@Override
			public void failure(RetrofitError retrofitError) {
				listener.onError(retrofitError);
			}
		});
	}
}
