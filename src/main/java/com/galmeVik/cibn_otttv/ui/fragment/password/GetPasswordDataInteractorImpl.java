/*
 * Sends the password-update options through HomeService's getUpdataPassworddata call and relays
 * the Retrofit callback to the listener. Success forwards the returned LoginInfo to onFinished,
 * and failure forwards the RetrofitError to onError. The service is supplied through constructor
 * injection.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetPasswordDataInteractorImpl implements GetPasswordDataInteractor {

    HomeService homeService;

    @Inject
    public GetPasswordDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(Map<String, String> options, final OnPasswordFinishedListener listener) {
        // The call returns at once, and the result reaches the listener only through the callback
        // below.
        homeService.getUpdataPassworddata(
                options,
                new Callback<LoginInfo>() {
                    @Override
                    public void success(LoginInfo loginInfo, Response response) {
                        listener.onFinished(loginInfo);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        listener.onError(error);
                    }
                }
        );

    }
}
