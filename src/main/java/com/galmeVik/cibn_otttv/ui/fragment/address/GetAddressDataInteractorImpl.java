/*
 * Fetches an Address for a user id through the injected HomeService with a Retrofit callback,
 * forwarding each successful result to the listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Address;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetAddressDataInteractorImpl implements GetAddressDataInteractor {
	
	HomeService homeService ;
	
	@Inject
	public GetAddressDataInteractorImpl(HomeService homeService){
		this.homeService = homeService;
	}

	@Override
	public void findData(String uid,final OnAddressFinishedListener listener) {
	   homeService.getAddressdata(uid,new Callback<Address>() {
		@Override
		public void success(Address address, Response response) {
			listener.onFinished(address);
		}
		// On failure the listener is not called at all.
		@Override
		public void failure(RetrofitError error) {

		}
	});
		
	}
}
