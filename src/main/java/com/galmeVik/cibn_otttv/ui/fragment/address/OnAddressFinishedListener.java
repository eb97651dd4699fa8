/*
 * Callback that receives the Address produced by a lookup once it completes.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.pojo.Address;

public interface OnAddressFinishedListener {

	void onFinished(Address address);
}
