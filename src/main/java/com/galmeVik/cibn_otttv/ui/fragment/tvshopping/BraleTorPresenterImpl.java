/*
 * Presenter of the TV-shopping grid, which is also the listener for its own request. onResume
 * starts the live-list request through the interactor and shows progress; onFinished pushes the
 * result into the fragment's grid and hides the progress, while onError only hides it, leaving the
 * grid as it was. initialize and onPause do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import com.galmeVik.cibn_otttv.pojo.TVShopping;
import com.galmeVik.cibn_otttv.ui.common.Presenter;

import retrofit.RetrofitError;

/**
 * Loads the live channels on onResume and hands them to the fragment's grid.
 */
public class BraleTorPresenterImpl implements Presenter, OnTvShoppingFinishedListener {
    private BraleTorShoppingFragment fragment;
    private getTvShoppingDataInteractor getTvShoppingDataInteractor;

    public BraleTorPresenterImpl(BraleTorShoppingFragment fragment, getTvShoppingDataInteractor getTvShoppingDataInteractor) {
        this.fragment = fragment;
        this.getTvShoppingDataInteractor = getTvShoppingDataInteractor;
    }

    @Override
    public void onFinished(TVShopping tvShopping) {
        fragment.NotifyData(tvShopping);
        fragment.mHideProgress();
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {
        // The request completes through a callback, so progress shown right after starting it is
        // later hidden by onFinished or onError.
        getTvShoppingDataInteractor.findData(this);
        fragment.showProgress();
    }

    @Override
    public void onPause() {

    }
}
