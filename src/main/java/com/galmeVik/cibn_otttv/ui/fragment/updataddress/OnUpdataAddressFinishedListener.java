package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import com.galmeVik.cibn_otttv.pojo.UpdataAddress;

import retrofit.RetrofitError;

/**
 * onFinished is for a save (add or edit), and onDeteleFinished is for a delete; onError is for
 * either request failing.
 */
public interface OnUpdataAddressFinishedListener {

	void onFinished(UpdataAddress updataAddress);
	void onDeteleFinished(UpdataAddress updataAddress);
	/**
	 * Called for a failed save or a failed delete, with nothing to say which.
	 */
	void onError(RetrofitError error);
}
