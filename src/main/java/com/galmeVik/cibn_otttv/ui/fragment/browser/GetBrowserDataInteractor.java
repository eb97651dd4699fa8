package com.galmeVik.cibn_otttv.ui.fragment.browser;

/**
 * Each call reports back through exactly one listener method: the one that matches the request,
 * or onError when it fails.
 */
public interface GetBrowserDataInteractor {
    void findData(String Id, String PageNumber, String pageSize, OnBrowserFinishedListener listener);

    void findDeleteData(String productIds, OnBrowserFinishedListener listener);

    void findDeleteAllData(String Id, OnBrowserFinishedListener listener);

}
