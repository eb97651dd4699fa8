/*
 * Calls LoginFragment makes: setData(number, password) for password login, setData(name, token,
 * icon) for third-party login, setDataFast for code login, and setDataFastSms to request an SMS
 * code.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

public interface LoginPresenter {
    void onResume();
    void onPause();
    void initialize();
    void setData(String userNumber, String password);
    void setData(String userName, String token, String userIcon);
    void setDataFast(String userNumber, String password);
    void setDataFastSms(String userNumber);
}
