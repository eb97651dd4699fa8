package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;

import retrofit.RetrofitError;

/**
 * Called once per search or ranking response: OnFinished or OnRankFinished on success, onError on
 * a failure.
 */
public interface OnSerachFinishedListener {
    void OnFinished(Serach search);
    void OnRankFinished(SearchRank search);
    void onError(RetrofitError error);

}
