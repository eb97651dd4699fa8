package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.pojo.Browser;

import retrofit.RetrofitError;

/**
 * Connects the fragment to the interactor and receives its callbacks; progress is shown on each
 * request and hidden on success or failure.
 */
public class CibnBrowserPresenterImpl implements BrowserPresenter, OnBrowserFinishedListener {
    private BrowserFragment fragment;
    private GetBrowserDataInteractor getBrowserDataInteractor;

    public CibnBrowserPresenterImpl(BrowserFragment fragment, GetBrowserDataInteractor getBrowserDataInteractor) {
        this.fragment = fragment;
        this.getBrowserDataInteractor = getBrowserDataInteractor;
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
    public void setData(String Id, String PageNumber, String pageSize) {
        getBrowserDataInteractor.findData(Id, PageNumber, pageSize, this);
        fragment.showProgress();
    }

    @Override
    public void setDeleteData(String productIds) {
        getBrowserDataInteractor.findDeleteData(productIds, this);
        fragment.showProgress();
    }

    @Override
    public void setDeleteAllData(String Id) {
        getBrowserDataInteractor.findDeleteAllData(Id, this);
        fragment.showProgress();
    }

    @Override
    public void onFinished(Browser browser) {
        fragment.showUI(browser);
        fragment.mHideProgress();

    }

    @Override
    public void onDeleteFinished(Browser browser) {
        // Both delete kinds reload the list from page 1 and ignore the returned Browser.
        fragment.showDeleteUI();
        fragment.mHideProgress();
    }

    @Override
    public void onDeleteAllFinished(Browser browser) {
        fragment.showDeleteUI();
        fragment.mHideProgress();
    }

    @Override
    public void onError(RetrofitError error) {
        // A failed page also ends the load-more, as showUI does for a page that arrived.
        fragment.loadingFinished();
        fragment.mHideProgress();
    }
}
