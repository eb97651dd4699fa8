/*
 * Connects SubjectFragment to GetSubjectDataInteractor. The fragment calls setdata, this presenter
 * forwards the request with itself as listener, and the interactor's callbacks return here to be
 * pushed into the fragment. The one-argument setdata loads the topic header behind a progress
 * dialog. The paged overload loads a product page without one, and both requests share onError.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;

import retrofit.RetrofitError;

public class CibnSubjectPresenterImpl implements SubjectPresenter, OnSubjectFinishedListener {

    private SubjectFragment fragment;
    private GetSubjectDataInteractor getSubjectDataInteractor;

    public CibnSubjectPresenterImpl(SubjectFragment fragment, GetSubjectDataInteractor getSubjectDataInteractor) {
        this.fragment = fragment;
        this.getSubjectDataInteractor = getSubjectDataInteractor;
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
    public void setdata(String topicsId) {
        // Only the header request shows the dialog; the paged overload never does.
        fragment.showProgress();
        getSubjectDataInteractor.findData(topicsId,this);
    }

    @Override
    public void setdata(String topicsId, String pageNumber, String pageSize) {
        getSubjectDataInteractor.findData(topicsId,pageNumber,pageSize,this);
    }


    @Override
    public void onFinished(Topics topics) {
        // The progress shown by setdata(String) is hidden here, or in onError when the request
        // fails.
        fragment.mHideProgress();
        fragment.setHeaderUI(topics);
    }

    @Override
    public void onFinished(TopicsProduct topicsProduct) {
        // A page has no dialog to hide; setProduct appends the items and ends the pull refresh
        // itself.
        fragment.setProduct(topicsProduct);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
        // Stops the pull-to-refresh spinner for either kind of failure, because a failed page
        // never reaches setProduct.
        fragment.cibn_home_list.onRefreshComplete();
    }
}
