/*
 * Callback that receives the ApkInfo from a successful settings lookup.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import com.galmeVik.cibn_otttv.pojo.ApkInfo;

public interface OnSettingFinishedListerner {
    void OnFinished(ApkInfo apkInfo);
}
