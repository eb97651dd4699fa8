/*
 * Presenter calls the message fragment uses; setData starts a page request.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import java.util.Map;

public interface MessagePresenter {
    void initialize();
    void onResume();
    void onPause();
     void setData(Map<String, String> options);
}
