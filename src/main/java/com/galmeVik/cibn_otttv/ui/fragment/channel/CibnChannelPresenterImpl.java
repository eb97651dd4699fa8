/*
 * Connects ChannelFragment to a GetChannelDataInteractor. setData starts a lookup with itself as
 * listener and shows progress, and the listener callbacks hand the result to the fragment and hide
 * progress. The lifecycle methods do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.pojo.Channel;

import retrofit.RetrofitError;

public class CibnChannelPresenterImpl implements ChannelPresenter, OnChannelFinishedListener {
    private ChannelFragment fragment;
    private GetChannelDataInteractor getChannelDataInteractor;

    public CibnChannelPresenterImpl(ChannelFragment fragment, GetChannelDataInteractor getChannelDataInteractor) {
        this.fragment = fragment;
        this.getChannelDataInteractor = getChannelDataInteractor;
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
    public void setData(String id,String type) {
        getChannelDataInteractor.findData(id,type,this);
        fragment.showProgress();
    }



    @Override
    public void onFinished(Channel mchannel) {
        // Only relations.recommendList reaches the fragment, so mchannel and its relations must be
        // non-null.
        fragment.notifyList(mchannel.relations.recommendList);
        fragment.mHideProgress();
    }

    @Override
    public void onError(RetrofitError error) {
        // On error the list is left as it was; only the progress is hidden.
        fragment.mHideProgress();
    }

}
