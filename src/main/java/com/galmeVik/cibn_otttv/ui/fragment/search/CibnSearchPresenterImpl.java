/*
 * Connects SearchFragment to a search data interactor, passing this presenter as the listener.
 * onResume requests the search ranking and setData requests a page of results for a keyword.
 * Results go to setRankUI or showSearchUI. A RetrofitError hides the progress and calls
 * onRefreshComplete on the fragment's cibn_home_list.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;

import retrofit.RetrofitError;

public class CibnSearchPresenterImpl implements SearchPresenter, OnSerachFinishedListener {

    private SearchFragment fragment;
    private GetSearchDataInteractor getSearchDataInteractor;
    public CibnSearchPresenterImpl(SearchFragment fragment, GetSearchDataInteractor getSearchDataInteractor){
        this.fragment = fragment;
        this.getSearchDataInteractor = getSearchDataInteractor;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {
        // Each resume asks for the ranking again.
        getSearchDataInteractor.findData(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void setData(String keyword,String pageNum,String pageSize) {
        getSearchDataInteractor.findData(keyword,pageNum,pageSize,this);
    }

    @Override
    public void OnFinished(Serach search) {
        fragment.showSearchUI(search);
    }

    @Override
    public void OnRankFinished(SearchRank searchRank) {
        fragment.setRankUI(searchRank);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
        fragment.cibn_home_list.onRefreshComplete();
    }
}
