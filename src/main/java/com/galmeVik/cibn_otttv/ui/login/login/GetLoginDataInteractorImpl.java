/*
 * Turns each login request into one HomeService call with a Retrofit callback that forwards the
 * outcome to the listener. A LoginInfo reply goes to OnFinished(LoginInfo), the String reply of
 * the SMS request goes to OnFinished(String), and every RetrofitError goes to onError. The only
 * field is the service, and each callback keeps just the listener of its own request.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetLoginDataInteractorImpl implements GetLoginDataInteractor {
	
	/**
	 * Package-private; it is set once, by the injected constructor.
	 */
	HomeService homeService;
	
	@Inject
    public GetLoginDataInteractorImpl(HomeService homeService) {
		this.homeService = homeService;
	}

	@Override
	public void findData(String username,String password,
			final OnLoginFinishedListener listener) {
		// A failed request reaches the listener's onError.
		homeService.getLogindata(username,password,new Callback<LoginInfo>() {
            // Called with the parsed LoginInfo; the raw Response is dropped.
            @Override public void success(final LoginInfo info,final Response response) {
            	listener.OnFinished(info);
            }
            @Override public void failure(final RetrofitError retrofitError) {
            	listener.onError(retrofitError);
            }
        });
	}
	@Override
	public void findDataFast(String phone, String code,
			final OnLoginFinishedListener listener) {
		// The phone and code go to getQuickdata, which answers with the same LoginInfo type as the
		// password login.
		homeService.getQuickdata(phone, code,new Callback<LoginInfo>() {
            @Override public void success(final LoginInfo info,final Response response) {
            	listener.OnFinished(info);
            }
            @Override public void failure(final RetrofitError retrofitError) {
            	listener.onError(retrofitError);
            }
        });
	}
	
	@Override
	public void findDataFastSms(String phone,
			final OnLoginFinishedListener listener) {
		// Unlike the other requests, this reply is a plain String and reaches the listener's
		// String overload of OnFinished.
		homeService.getQuickdataSms(phone,new Callback<String>() {
            @Override public void success(final String string,final Response response) {
            	listener.OnFinished(string);
            }
            @Override public void failure(final RetrofitError retrofitError) {
            	listener.onError(retrofitError);
            }
        });
	}

	@Override
	public void findData(String nikename, String token,String image,
			final OnLoginFinishedListener listener) {
		// Same failure handling as the other calls: success reaches OnFinished, failure reaches
		// onError.
		homeService.getThireLogindata(nikename,token,image,new Callback<LoginInfo>() {
			@Override
			public void success(LoginInfo info, Response response) {
				listener.OnFinished(info);
			}

			@Override public void failure(final RetrofitError retrofitError) {
				listener.onError(retrofitError);
            }
		});
	}

}
