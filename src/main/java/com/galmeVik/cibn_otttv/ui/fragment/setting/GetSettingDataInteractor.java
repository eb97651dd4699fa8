package com.galmeVik.cibn_otttv.ui.fragment.setting;

/**
 * Looks up data for a version and merchant id and reports it to the listener.
 */
public interface GetSettingDataInteractor {
    void findData(String version, String apiMerchantId, OnSettingFinishedListerner listerner);
}
