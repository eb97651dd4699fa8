package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;

import retrofit.RetrofitError;

/**
 * onFinished is for a save (add or edit), and onDeteleFinished is for a delete; onError is for
 * either request failing.
 */
public interface OnUpdataInvoceFinishedListener{
	
	void onFinished(InvoiceInfo invoiceInfo);
	void onDeteleFinished(InvoiceInfo invoiceInfo);
	void onError(RetrofitError error);
}
