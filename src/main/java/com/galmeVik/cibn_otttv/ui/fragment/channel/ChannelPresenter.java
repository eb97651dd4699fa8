/*
 * Actions the channel screen calls on its presenter, mainly setData to start a fetch.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

public interface ChannelPresenter {
    void initialize();

    void onResume();

    void onPause();

    void setData(String id,String type);


}
