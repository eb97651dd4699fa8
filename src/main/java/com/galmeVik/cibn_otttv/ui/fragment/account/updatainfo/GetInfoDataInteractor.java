/*
 * Contract for sending a member-data map and reporting the resulting LoginInfo to a listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import java.util.Map;

public interface GetInfoDataInteractor {
    void findData(Map<String,String> map,OnInfoFinishedListener infoListener);
}
