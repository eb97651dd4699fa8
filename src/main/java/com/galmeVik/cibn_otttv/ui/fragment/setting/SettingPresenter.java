package com.galmeVik.cibn_otttv.ui.fragment.setting;

/**
 * Presenter of the settings screen; setData asks the server for the newest release of a channel.
 */
public interface SettingPresenter {
    void initialize();

    void onResume();

    void onPause();

    /**
     * version is the installed versionCode as a decimal string.
     */
    void setData(String version, String channel);
}
