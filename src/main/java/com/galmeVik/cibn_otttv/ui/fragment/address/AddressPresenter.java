/*
 * Lifecycle hooks for a presenter, plus setData, which takes the id whose data should be loaded.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

public interface AddressPresenter {

	void initialize();

	void onResume();

	void onPause();

	void setData(String id);
}
