/*
 * Presenter contract for the my-info screen: lifecycle hooks, plus submitting the edited data map.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import java.util.Map;

public interface InfoPresenter {

    void onResume();
    void onPause();
    void initialize();
    void setInfoData(Map<String,String> map);
}
