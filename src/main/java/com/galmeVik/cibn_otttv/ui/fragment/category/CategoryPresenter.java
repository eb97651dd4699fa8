/*
 * Operations the category fragment uses to drive loading of its data.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

public interface CategoryPresenter {

    void initialize();

    void onResume();

    void onPause();

    void getSecondData(String categroyID);
}
