/*
 * Operations a web fragment's presenter offers: lifecycle hooks and loading data by subject id.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

public interface WebPresenter {
    public void initialize();
    public void onResume();
    public void onPause();
    public void setdata(String subjectid);
}
