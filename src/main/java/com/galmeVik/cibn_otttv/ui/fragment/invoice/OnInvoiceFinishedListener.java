package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.pojo.Invoice;

import retrofit.RetrofitError;

/**
 * Called with the loaded invoice, or with the error of a failed request.
 */
public interface OnInvoiceFinishedListener {
	public void OnFinished(Invoice invoice);
	public void onError(RetrofitError error);
}
