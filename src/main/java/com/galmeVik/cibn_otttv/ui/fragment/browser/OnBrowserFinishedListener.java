package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.pojo.Browser;

/**
 * Callbacks used by the interactor; each is raised only for a successful response.
 */
public interface OnBrowserFinishedListener {
    void onFinished(Browser browser);

    void onDeleteFinished(Browser browser);

    void onDeleteAllFinished(Browser browser);
}
