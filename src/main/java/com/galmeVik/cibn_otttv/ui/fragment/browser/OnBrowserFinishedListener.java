package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.pojo.Browser;

import retrofit.RetrofitError;

/**
 * Callbacks used by the interactor; onError is raised for a failed request of any kind.
 */
public interface OnBrowserFinishedListener {
    void onFinished(Browser browser);

    void onDeleteFinished(Browser browser);

    void onDeleteAllFinished(Browser browser);

    void onError(RetrofitError error);
}
