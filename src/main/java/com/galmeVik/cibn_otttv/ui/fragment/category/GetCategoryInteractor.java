/*
 * Starts asynchronous fetches of top-level or second-level categories and reports the results to a
 * listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

public interface GetCategoryInteractor {
    void findData(OnCategoryFinishedListener listener);

    void findSecondData(String categroyID ,OnCategoryFinishedListener listener);
}
