package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.pojo.MyMessager;

import retrofit.RetrofitError;

/**
 * Receives a loaded message page, or the failure of its request, from the interactor.
 */
public interface OnMessagerFinishedListener {
    /**
     * Not called when the request fails; onError is called instead.
     */
    void onFinished(MyMessager myMessager);
    void onError(RetrofitError error);
}
