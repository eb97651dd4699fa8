package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import com.galmeVik.cibn_otttv.pojo.UpdataAddress;

/**
 * Success callbacks only. onFinished is for a save (add or edit), and onDeteleFinished is for a
 * delete.
 */
public interface OnUpdataAddressFinishedListener {

	void onFinished(UpdataAddress updataAddress);
	void onDeteleFinished(UpdataAddress updataAddress);
}
