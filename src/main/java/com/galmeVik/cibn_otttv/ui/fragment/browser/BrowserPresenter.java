/*
 * The contract the fragment calls to load history pages and to delete selected or all entries.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

public interface BrowserPresenter {
    void initialize();

    void onResume();

    void onPause();

    void setData(String Id, String PageNumber, String pageSize);

    void setDeleteData(String productIds);

    void setDeleteAllData(String Id);
}
