/*
 * Contract for fetching unpaid-order data and reporting it to a listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

public interface GetPayDataInteractor {

    void findData(String oid, String paymentMethodId, String channel, OnPayFinishedListener listener);
}
