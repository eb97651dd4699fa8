/*
 * Presenter between the pay screen and the data source: setPayData asks the interactor for data
 * with the channel fixed to "mobile" and registers itself as the listener. onFinished then hands
 * the returned Unpay to the fragment's setUI. The lifecycle hooks do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.pojo.Unpay;

public class CibnPayPresenterImpl implements PayPresenter, OnPayFinishedListener
{
    private PayFragment               fragment;
    private GetPayDataInteractor interactor;

    public CibnPayPresenterImpl(PayFragment fragment, GetPayDataInteractor interactor) {
        this.fragment = fragment;
        this.interactor = interactor;
    }

    @Override
    public void onFinished(Unpay unpay) {
        this.fragment.setUI(unpay);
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
    public void setPayData(String oid, String type) {
        this.interactor.findData(oid, type, "mobile", this);
    }
}
