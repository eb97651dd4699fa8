package com.galmeVik.cibn_otttv.ui.fragment.browser;

/**
 * Each call reports back through exactly one listener method that matches the request.
 */
public interface GetBrowserDataInteractor {
    void findData(String Id, String PageNumber, String pageSize, OnBrowserFinishedListener listener);

    void findDeleteData(String productIds, OnBrowserFinishedListener listener);

    void findDeleteAllData(String Id, OnBrowserFinishedListener listener);

}
