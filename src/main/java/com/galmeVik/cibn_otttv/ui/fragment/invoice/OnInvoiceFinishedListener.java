/*
 * Callback that receives the Invoice once a load by id succeeds.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.pojo.Invoice;

public interface OnInvoiceFinishedListener {
	public void OnFinished(Invoice invoice);
}
