/*
 * Contract the fragment calls to start a pay-data lookup, plus lifecycle hooks.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

public interface PayPresenter
{
    void setPayData(String oid,String paymentMethodId);

    void initialize();

    void onResume();

    void onPause();

}
