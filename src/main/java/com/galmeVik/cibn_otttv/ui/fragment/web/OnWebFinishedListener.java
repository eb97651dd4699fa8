/*
 * Callback pair through which a data fetch reports either the parsed product detail or the
 * Retrofit error.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.pojo.ProductDetail;

import retrofit.RetrofitError;

public interface OnWebFinishedListener {
    public void onFinished(ProductDetail productDetail);
    public void onError(RetrofitError error);
}
