package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;

/**
 * Success callbacks only. onFinished is for a save (add or edit), and onDeteleFinished is for a
 * delete.
 */
public interface OnUpdataInvoceFinishedListener{
	
	void onFinished(InvoiceInfo invoiceInfo);
	void onDeteleFinished(InvoiceInfo invoiceInfo);
}
