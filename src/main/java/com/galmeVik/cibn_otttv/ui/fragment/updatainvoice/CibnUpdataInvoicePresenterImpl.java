package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import java.util.Map;

import retrofit.RetrofitError;

/**
 * Presenter for the add, edit and delete invoice screen. It shows the fragment's progress before
 * each request and hides it when the request succeeds or fails.
 */
public class CibnUpdataInvoicePresenterImpl implements
		UpdataPresenter,
		OnUpdataInvoceFinishedListener{

	// MVP的V层
	private UpdataInvoiceFragment fragment;
	// MVP的M层接口
	private GetUpdataInvoiceDataInteractor getUpdataInvoiceDataInteractor;

	/**
	 * 构造方法，用于实例化MVP的V层和M层。
	 * 
	 * @param fragment
	 * @param getUpdataInvoiceDataInteractor
	 */
	public CibnUpdataInvoicePresenterImpl(UpdataInvoiceFragment fragment, GetUpdataInvoiceDataInteractor getUpdataInvoiceDataInteractor) {
		this.fragment = fragment;
		this.getUpdataInvoiceDataInteractor = getUpdataInvoiceDataInteractor;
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

	/**
	 * 请求删除指定id的发票
	 */
	@Override
	public void setDeleteData(String id){
		fragment.showProgress();
		// The single-String overload of findData is the delete request, and its result arrives in
		// onDeteleFinished rather than onFinished.
		getUpdataInvoiceDataInteractor.findData(id, this);
	}

	@Override
	public void setAddressData(Map<String, String> saveData) {
		fragment.showProgress();
		// The same call serves both adding and editing. The map from the fragment carries an "id"
		// key only when editing.
		getUpdataInvoiceDataInteractor.findData(saveData, this);
	}

	@Override
	public void onFinished(InvoiceInfo invoiceInfo) {
		fragment.mHideProgress();
		fragment.showMessage();
	};
	
	@Override
	public void onDeteleFinished(InvoiceInfo invoiceInfo) {
		fragment.mHideProgress();
		fragment.showDeteleMessage();
	}

	@Override
	public void onError(RetrofitError error) {
		fragment.mHideProgress();
	}

}
