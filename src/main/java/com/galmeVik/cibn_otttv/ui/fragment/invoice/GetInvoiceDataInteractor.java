/*
 * Loads invoice data for an id and reports it to a listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

public interface GetInvoiceDataInteractor {

	public void findData(String id,OnInvoiceFinishedListener onInvoiceFinishedListener);
}
