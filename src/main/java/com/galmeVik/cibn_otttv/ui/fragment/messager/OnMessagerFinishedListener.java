package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.pojo.MyMessager;

/**
 * Receives a loaded message page from the interactor.
 */
public interface OnMessagerFinishedListener {
    /**
     * Not called when the request fails.
     */
    void onFinished(MyMessager myMessager);
}
