/*
 * Connects MyAddressFragment to the address lookup: setData passes the id and this presenter, as
 * listener, to the interactor, and onFinished pushes the returned address list into the fragment.
 * The three lifecycle hooks do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.pojo.Address;

public class CibnAddressPresenterImpl implements AddressPresenter, OnAddressFinishedListener {

	private MyAddressFragment fragment;
	private GetAddressDataInteractor getAddressDataInteractor;

	public CibnAddressPresenterImpl(MyAddressFragment fragment, GetAddressDataInteractor getAddressDataInteractor) {
		this.fragment = fragment;
		this.getAddressDataInteractor = getAddressDataInteractor;
	}

	@Override
	public void initialize() {
	}


	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void setData(String id) {
		getAddressDataInteractor.findData(id,this);
	}

	@Override
	public void onFinished(Address address) {
		// address is dereferenced, so a null result throws NullPointerException here.
		fragment.notifyAddress(address.list);
	}
}
