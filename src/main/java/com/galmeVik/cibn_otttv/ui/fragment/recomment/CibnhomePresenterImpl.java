package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import com.galmeVik.cibn_otttv.pojo.HomeRecommend;
import com.galmeVik.cibn_otttv.pojo.Recommend;

import retrofit.RetrofitError;

public class CibnhomePresenterImpl implements RecommendPresenter, OnHomeFinishedListener {
    private CibnHomeFragment fragment;
    private getHomeDataInteractor gethomeDataInteractor;
    public CibnhomePresenterImpl(CibnHomeFragment fragment, getHomeDataInteractor gethomeDataInteractor){
        this.fragment = fragment;
        this.gethomeDataInteractor = gethomeDataInteractor;
    }
    @Override
    public void initialize() {
    }

    /**
     * Every resume shows the progress indicator and asks for the home data again;
     * onFinished(HomeRecommend) or onError is what hides it.
     */
    @Override
    public void onResume() {
        fragment.showProgress();
        gethomeDataInteractor.findData(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void setdata(String channel, String pageNum, String pageSize) {
        gethomeDataInteractor.findData(channel ,pageNum, pageSize, this);
    }

    @Override
    public void onFinished(HomeRecommend homeRecommend) {
        // Data is set before the progress indicator is hidden, so the page never shows empty
        // between the two.
        fragment.setData(homeRecommend);
        fragment.mHideProgress();
    }
    /**
     * Paged results only update the data and leave the progress state as it is.
     */
    @Override
    public void onFinished(Recommend recommend) {
        fragment.setData(recommend);
    }
    /**
     * Only errors that reach this listener are shown; the interactor shown here passes none, its
     * failures go to onError.
     */
    @Override
    public void onFinished(RetrofitError error) {
        fragment.showMessage(error);
    }

    @Override
    public void onError(Exception e) {
        fragment.mHideProgress();
        fragment.cibn_home_list.onRefreshComplete();
    }
}
