package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;

/**
 * Callback that receives the loaded HomeMyInfo once the request completes.
 */
public interface OnMyInfoFinishedListener {
    public void OnFinished(HomeMyInfo homeMyInfo);
}
