/*
 * Declares the four network requests behind the register screen; each hands its outcome to the
 * given listener instead of returning it.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

public interface GetRegisterDataInteractor {
    void findData(String number,String password,String yanzhen,OnRegisterFinishedListener listener);
    void findData(String number,OnRegisterFinishedListener listener);
    void findRecoverData(String number,String password,String yanzhen,OnRegisterFinishedListener listener);
    void findRecoverData(String number,OnRegisterFinishedListener listener);
}
