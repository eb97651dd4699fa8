/*
 * Contract the search fragment calls: lifecycle hooks plus setData, requesting one page of results
 * for a keyword.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

public interface SearchPresenter {
    void initialize();

    void onResume();

    void onPause();

    void setData(String keyword, String pageNo, String pageSize);
}
