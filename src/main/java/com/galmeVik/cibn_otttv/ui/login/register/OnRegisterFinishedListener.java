package com.galmeVik.cibn_otttv.ui.login.register;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import retrofit.RetrofitError;

/**
 * The two overloads tell the two outcomes apart by type: LoginInfo for a completed submit, String
 * for a sent code. onError reports a failed request.
 */
public interface OnRegisterFinishedListener {
    void OnFinished(LoginInfo loginInfo);
    void OnFinished(String message);
    void onError(RetrofitError error);
}
