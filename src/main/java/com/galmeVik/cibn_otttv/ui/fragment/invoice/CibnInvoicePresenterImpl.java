/*
 * Connects the invoice screen to its data source. setData asks the interactor to load invoices for
 * an id and passes this object as the listener. OnFinished then forwards the loaded list to the
 * fragment. The three lifecycle methods do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.pojo.Invoice;

public class CibnInvoicePresenterImpl implements InvoicePresenter,OnInvoiceFinishedListener{
	private GetInvoiceDataInteractor getInvoiceDataInteractor;
	private InvoiceFragment invoiceFragment;
	
	
	public CibnInvoicePresenterImpl(InvoiceFragment invoiceFragment,GetInvoiceDataInteractor getInvoiceDataInteractor) {
		this.invoiceFragment = invoiceFragment;
		this.getInvoiceDataInteractor = getInvoiceDataInteractor;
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
		getInvoiceDataInteractor.findData(id, this);
	}

	@Override
	public void OnFinished(Invoice invoice) {
		invoiceFragment.notifyInvoice(invoice.list);
	}

	
}
