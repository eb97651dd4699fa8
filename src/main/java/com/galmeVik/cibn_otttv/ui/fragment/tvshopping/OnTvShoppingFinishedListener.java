package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import com.galmeVik.cibn_otttv.pojo.TVShopping;

/**
 * Receives the TVShopping parsed from a successful live-list request.
 */
public interface OnTvShoppingFinishedListener {
    void onFinished(TVShopping tvShopping);
}
