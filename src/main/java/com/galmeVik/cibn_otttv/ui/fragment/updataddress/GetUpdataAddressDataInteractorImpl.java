/*
 * The two findData overloads differ by argument. A Map is a save (add or edit): it goes to
 * getUpdataAddressdata, and its answer goes to onFinished. A String id is a delete: it goes to
 * getDeteleAddressdata, and its answer goes to onDeteleFinished. Both report failure through the
 * same onError, so that callback alone does not tell which request failed.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.UpdataAddress;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the address save and delete requests through HomeService and reports their answers, or
 * their failures, to the listener.
 */
public class GetUpdataAddressDataInteractorImpl implements GetUpdataAddressDataInteractor {

	HomeService homeService;

	@Inject
	public GetUpdataAddressDataInteractorImpl(HomeService homeService) {
		super();
		this.homeService = homeService;
	}

	@Override
	public void findData(Map<String, String> saveData, final OnUpdataAddressFinishedListener listener) {
		// The map is passed on as received; its keys are the ones
		// UpdataAddressFragment.setSaveData builds.
		homeService.getUpdataAddressdata(saveData, new Callback<UpdataAddress>() {

			@Override
			public void success(UpdataAddress updataAddress, Response response) {
				listener.onFinished(updataAddress);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onError(error);
			}
		});
	}

	@Override
	public void findData(String id, final OnUpdataAddressFinishedListener listener) {
		homeService.getDeteleAddressdata(id, new Callback<UpdataAddress>() {

			@Override
			public void failure(RetrofitError error) {
				listener.onError(error);
			}

			@Override
			public void success(UpdataAddress updataAddress, Response response) {
				listener.onDeteleFinished(updataAddress);
			}
		});
	}

}
