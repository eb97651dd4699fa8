/*
 * Calls the invoice screen makes on its presenter: lifecycle hooks and a load by id.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

public interface InvoicePresenter {
	void initialize();
	void onResume();
	void onPause();
	void setData(String id);
}
