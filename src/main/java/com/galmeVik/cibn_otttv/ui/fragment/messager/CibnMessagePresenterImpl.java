/*
 * Connects the message fragment to the data interactor. setData passes the query options to the
 * interactor with this object as the listener, and a loaded page returns through onFinished to the
 * fragment's ShowUI. initialize, onResume and onPause do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.pojo.MyMessager;

import java.util.Map;

import retrofit.RetrofitError;

public class CibnMessagePresenterImpl implements MessagePresenter, OnMessagerFinishedListener {

    private MessageFragment fragment;
    private GetMessagerDataInteractor getMessagerDataInteractor;

    public CibnMessagePresenterImpl(MessageFragment fragment, GetMessagerDataInteractor getMessagerDataInteractor) {
        this.fragment = fragment;
        this.getMessagerDataInteractor = getMessagerDataInteractor;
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
    public void setData(Map<String, String> options) {
        // Passing itself as the callback means the reply arrives in onFinished or onError.
        getMessagerDataInteractor.findData(options, this);
    }

    @Override
    public void onFinished(MyMessager myMessager) {
        fragment.ShowUI(myMessager);
    }

    @Override
    public void onError(RetrofitError error) {
        // Stops the pull-up indicator (1 is REFRESH_COMPLETE_UP), as ShowUI does for a page that
        // arrived.
        fragment.reflashComplete(1);
    }
}
