/*
 * Fragment-facing operations: header and paged loads through setdata, plus lifecycle hooks.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

public interface SubjectPresenter {

    void setdata(String topicsId);

    void setdata(String topicsId, String pageNumber, String pageSize);

    void initialize();

    void onResume();

    void onPause();
}
