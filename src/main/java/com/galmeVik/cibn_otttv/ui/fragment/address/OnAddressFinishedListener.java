package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.pojo.Address;

import retrofit.RetrofitError;

/**
 * Called with the address response once loaded, or with the error of a failed request.
 */
public interface OnAddressFinishedListener {

	void onFinished(Address address);
	void onError(RetrofitError error);
}
