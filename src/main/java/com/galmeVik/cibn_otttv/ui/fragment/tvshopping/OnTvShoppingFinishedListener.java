package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import com.galmeVik.cibn_otttv.pojo.TVShopping;

import retrofit.RetrofitError;

/**
 * Receives the TVShopping parsed from a successful live-list request, or the error of a failed one.
 */
public interface OnTvShoppingFinishedListener {
    /**
     * For each request the interactor calls exactly one of these methods.
     */
    void onFinished(TVShopping tvShopping);
    void onError(RetrofitError error);
}
