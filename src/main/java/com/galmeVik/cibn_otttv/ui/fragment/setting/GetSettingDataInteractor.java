package com.galmeVik.cibn_otttv.ui.fragment.setting;

/**
 * Looks up data for a version and channel and reports it to the listener.
 */
public interface GetSettingDataInteractor {
    void findData(String version, String channel, OnSettingFinishedListerner listerner);
}
