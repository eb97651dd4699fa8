/*
 * Fetches a channel by id and type and reports back through the given listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

public interface GetChannelDataInteractor {
    void findData(String id,String type,OnChannelFinishedListener mlistener);
}
