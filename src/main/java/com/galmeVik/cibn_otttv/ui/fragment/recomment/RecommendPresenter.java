/*
 * Presenter contract for the home fragment: lifecycle hooks plus paged recommendation loading.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

public interface RecommendPresenter {
    void initialize();
    void onResume();
    void onPause();
    void setdata(String channel, String pageNum,String pageSize);

}
