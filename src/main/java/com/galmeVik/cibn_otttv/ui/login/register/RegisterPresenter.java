/*
 * The fragment's calls into the presenter: the one-argument methods send just a number, and the
 * three-argument methods also send password and yanzhen.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

public interface RegisterPresenter {
    void initialize();
    void onResume();
    void onPause();

    void setData(String number, String password, String yanzhen);
    void setData(String number);
    void setRecoverData(String number, String password, String yanzhen);
    void setRecoverData(String number);

}
