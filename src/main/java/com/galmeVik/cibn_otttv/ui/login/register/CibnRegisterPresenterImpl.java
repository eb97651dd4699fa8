/*
 * Connects the register screen to the network layer: each setData or setRecoverData call from the
 * fragment is passed to the interactor with this object as the listener, and the listener
 * callbacks then drive the fragment. A LoginInfo result goes to SaveLoginData. A String result
 * shows a fixed toast and calls setYanzhen. An error only hides the progress dialog.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import android.widget.Toast;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import retrofit.RetrofitError;

public class CibnRegisterPresenterImpl implements RegisterPresenter,OnRegisterFinishedListener {
    private RegisterFragment fragment;
    private GetRegisterDataInteractor getRegisterDataInteractor;

    public CibnRegisterPresenterImpl(RegisterFragment fragment,GetRegisterDataInteractor getRegisterDataInteractor) {
        this.fragment = fragment;
        this.getRegisterDataInteractor = getRegisterDataInteractor;
    }


    /**
     * The three lifecycle hooks do no work, and the presenter keeps no state besides the two
     * references set in the constructor.
     */
    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setData(String number, String password, String yanzhen) {
        getRegisterDataInteractor.findData(number,password,yanzhen,this);
    }

    @Override
    public void setData(String number) {
        getRegisterDataInteractor.findData(number,this);
    }

    @Override
    public void setRecoverData(String number, String password, String yanzhen) {
        getRegisterDataInteractor.findRecoverData(number, password, yanzhen, this);
    }

    @Override
    public void setRecoverData(String number) {
        getRegisterDataInteractor.findRecoverData(number,this);
    }

    @Override
    public void OnFinished(LoginInfo loginInfo) {
        fragment.SaveLoginData(loginInfo);
    }


    @Override
    public void OnFinished(String message) {
        // The message from the server is ignored; the toast text is fixed whatever the server
        // returned.
        Toast.makeText(fragment.getActivity(), "短信已发送", Toast.LENGTH_SHORT).show();
        fragment.setYanzhen();
    }

    @Override
    public void onError(RetrofitError error) {
        // The bus shows the message of a network error or an error answer; here the wait ends.
        fragment.mHideProgress();
    }
}
