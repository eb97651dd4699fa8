/*
 * Home data source: one call loads the home data, the other loads one channel's recommendation
 * page.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

public interface getHomeDataInteractor {
    abstract void findData(OnHomeFinishedListener listener);
    abstract void findData(String channel,String pageNum,String pageSize,OnHomeFinishedListener listener);


}
