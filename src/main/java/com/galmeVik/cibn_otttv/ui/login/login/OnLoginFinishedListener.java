package com.galmeVik.cibn_otttv.ui.login.login;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import retrofit.RetrofitError;

/**
 * Either a message string or a full LoginInfo reports the end of a login; onError reports a
 * failed request.
 */
public interface OnLoginFinishedListener {
    void OnFinished(String message);
    void OnFinished(LoginInfo loginInfo);
    void onError(RetrofitError error);
}
