package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;

import retrofit.RetrofitError;

/**
 * Callback that receives the loaded HomeMyInfo once the request completes, or the error when it
 * fails.
 */
public interface OnMyInfoFinishedListener {
    public void OnFinished(HomeMyInfo homeMyInfo);
    public void onError(RetrofitError error);
}
