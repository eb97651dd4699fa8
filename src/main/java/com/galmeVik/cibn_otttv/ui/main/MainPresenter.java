/*
 * Presenter for the main screen; its one call is onResume.
 */
package com.galmeVik.cibn_otttv.ui.main;

/**
 * 主活动Presenter
 */
public interface MainPresenter {
    void onResume();
}
