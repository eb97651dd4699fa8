/*
 * Callback through which the interactor delivers a fetched Unpay result.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.pojo.Unpay;

public interface OnPayFinishedListener {
    void onFinished(Unpay unpay);
}
