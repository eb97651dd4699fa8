package com.galmeVik.cibn_otttv.ui.login.login;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import retrofit.RetrofitError;

public class CibnLoginPresenterImpl implements LoginPresenter,OnLoginFinishedListener {
    private LoginFragment loginFragment;
    private GetLoginDataInteractor getLoginDataInteractor;
    
    public CibnLoginPresenterImpl(LoginFragment loginFragment, GetLoginDataInteractor getLoginDataInteractor) {
        this.loginFragment = loginFragment;
        this.getLoginDataInteractor = getLoginDataInteractor;
    }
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
    public void setData(String userNumber, String password) {
    	// The presenter passes itself as the listener, so results come back through the two
    	// OnFinished methods below, and failures through onError.
    	getLoginDataInteractor.findData(userNumber,password,this);
    }
    @Override
    public void setDataFast(String phone, String code) {
    	getLoginDataInteractor.findDataFast(phone,code,this);
    }
    @Override
    public void setDataFastSms(String phone) {
    	getLoginDataInteractor.findDataFastSms(phone,this);
    }
    
    /**
     * Three-argument overload for third-party login; it is told apart from the username and
     * password call only by its argument count.
     */
    @Override
    public void setData(String nikename, String token,String image) {
    	getLoginDataInteractor.findData(nikename,token,image,this);
    }
	@Override
	public void OnFinished(final LoginInfo info) {
		// Called from the network callback only after a successful login response.
		loginFragment.SaveLoginData(info);
	}
	@Override
	public void OnFinished(String data) {
		// Receives the SMS request's string result, not a login result.
		loginFragment.showMessage(data);
	}
	@Override
	public void onError(RetrofitError error) {
		// The bus shows the message of a network error or an error answer; here the wait ends.
		loginFragment.mHideProgress();
	}


}
