/*
 * Callbacks for home data requests: one onFinished for each result type (HomeRecommend, Recommend
 * or RetrofitError), plus onError for a failed background task.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import com.galmeVik.cibn_otttv.pojo.HomeRecommend;
import com.galmeVik.cibn_otttv.pojo.Recommend;

import retrofit.RetrofitError;

public interface OnHomeFinishedListener {
    abstract void onFinished(HomeRecommend home);
    abstract  void onFinished(Recommend recommend);
    abstract  void onFinished(RetrofitError error);
    void onError(Exception e);

}
