/*
 * Loads product detail for a goods id and drives the web fragment's progress display around that
 * request. setdata shows progress and hands the id to the interactor with this presenter as
 * listener; onFinished hides progress and passes the result to jumpSubject, while onError only
 * hides progress.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.pojo.ProductDetail;

import retrofit.RetrofitError;

public class CibnWebPresenterImpl implements WebPresenter, OnWebFinishedListener {

    private WebFragment fragment;
    private GetWebDataInteractor getWebDataInteractor;

    public CibnWebPresenterImpl(WebFragment fragment, GetWebDataInteractor getWebDataInteractor){
        this.fragment = fragment;
        this.getWebDataInteractor = getWebDataInteractor;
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
    public void setdata(String goodsid) {
        fragment.showProgress();
        getWebDataInteractor.findData(goodsid, this);
    }

    @Override
    public void onFinished(ProductDetail productDetail) {
        fragment.mHideProgress();
        fragment.jumpSubject(productDetail);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
    }
}
