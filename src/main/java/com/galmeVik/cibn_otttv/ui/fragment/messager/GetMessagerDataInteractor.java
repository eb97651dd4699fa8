package com.galmeVik.cibn_otttv.ui.fragment.messager;

import java.util.Map;

/**
 * Loads one page of messages for the given query options.
 */
public interface GetMessagerDataInteractor {
    /**
     * The listener is called only when data arrives.
     */
    void findData(Map<String, String> options, OnMessagerFinishedListener listener);
}
