/*
 * Callback pair for reporting either the returned LoginInfo or the Retrofit failure.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import retrofit.RetrofitError;

public interface OnPasswordFinishedListener {
    void onFinished(LoginInfo loginInfo);
    void onError(RetrofitError error);
}
