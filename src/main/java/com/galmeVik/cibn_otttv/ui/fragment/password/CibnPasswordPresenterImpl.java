/*
 * Links the password screen to the password-update request: setPasswordData passes the form map to
 * the interactor with this presenter as listener, and a successful reply returns through
 * onFinished to the fragment's showMessage. The lifecycle hooks and onError have empty bodies.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import java.util.Map;

import retrofit.RetrofitError;

public class CibnPasswordPresenterImpl implements PasswordPresenter,OnPasswordFinishedListener{
    private GetPasswordDataInteractor getPasswordDataInteractor;
    private PasswordFragment fragment;
    public CibnPasswordPresenterImpl(PasswordFragment fragment,GetPasswordDataInteractor getPasswordDataInteractor) {
        this.fragment = fragment;
        this.getPasswordDataInteractor = getPasswordDataInteractor;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onFinished(LoginInfo loginInfo) {
        fragment.showMessage(loginInfo);
    }

    @Override
    public void onError(RetrofitError error) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setPasswordData(Map<String, String> options) {
        // This presenter is passed as the callback, so the outcome arrives later in onFinished or
        // onError.
        getPasswordDataInteractor.findData(options, this);
    }
}
