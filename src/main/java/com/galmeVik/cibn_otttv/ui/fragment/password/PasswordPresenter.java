/*
 * Presenter actions for the password screen, including submitting update options.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import java.util.Map;

public interface PasswordPresenter {
    void initialize();//初始化
    void onResume();
    void onPause();
    void setPasswordData(Map<String,String> options);
}
