package com.galmeVik.cibn_otttv.ui.fragment.messager;

import java.util.Map;

/**
 * Loads one page of messages for the given query options.
 */
public interface GetMessagerDataInteractor {
    /**
     * The listener gets onFinished when data arrives, or onError when the request fails.
     */
    void findData(Map<String, String> options, OnMessagerFinishedListener listener);
}
