package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import com.galmeVik.cibn_otttv.pojo.UpdataAddress;

import java.util.Map;

import retrofit.RetrofitError;

/**
 * Presenter for the add, edit and delete address screen. It shows the fragment's progress before
 * each request and hides it from a success callback or onError.
 */
public class CibnUpdataPresenterImpl implements
		UpdataPresenter,
		OnUpdataAddressFinishedListener {

	// MVP的V层
	private UpdataAddressFragment fragment;
	// MVP的M层接口
	private GetUpdataAddressDataInteractor getUpdataAddressDataInteractor;

	/**
	 * 构造方法，用于实例化MVP的V层和M层。
	 * 
	 * @param fragment
	 * @param getUpdataAddressDataInteractor
	 */
	public CibnUpdataPresenterImpl(UpdataAddressFragment fragment, GetUpdataAddressDataInteractor getUpdataAddressDataInteractor) {
		this.fragment = fragment;
		this.getUpdataAddressDataInteractor = getUpdataAddressDataInteractor;
	}

	/**
	 * The lifecycle hooks do nothing; requests start only from setDeleteData and setAddressData.
	 */
	@Override
	public void initialize() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	/**
	 * 请求删除指定id的地址
	 */
	@Override
	public void setDeleteData(String id) {
		// The progress is shown before the request is made, so every callback path has a dialog to
		// hide.
		fragment.showProgress();
		getUpdataAddressDataInteractor.findData(id, this);
	}

	@Override
	public void setAddressData(Map<String, String> saveData) {
		fragment.showProgress();
		getUpdataAddressDataInteractor.findData(saveData, this);
	}

	@Override
	public void onFinished(UpdataAddress updataAddress) {
		fragment.mHideProgress();
		// showMessage closes the screen, so the dialog is hidden first.
		fragment.showMessage();
	}

	@Override
	public void onDeteleFinished(UpdataAddress updataAddress) {
		fragment.mHideProgress();
		fragment.showDeteleMessage();
	}

	@Override
	public void onError(RetrofitError error) {
		// On failure the screen stays open with the entered data, and no message is shown.
		fragment.mHideProgress();
	}

}
