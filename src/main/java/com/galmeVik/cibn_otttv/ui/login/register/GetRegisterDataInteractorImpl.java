/*
 * Turns each of the four requests into one HomeService call with a Retrofit callback, so the
 * presenter sees no Retrofit type except RetrofitError. The two three-argument methods expect a
 * LoginInfo body and answer through OnFinished(LoginInfo). The two one-argument methods expect a
 * String body and answer through OnFinished(String). Nothing is returned or stored here, so
 * results exist only in the listener calls.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps HomeService calls; every failure callback passes the error to the listener's onError.
 */
public class GetRegisterDataInteractorImpl implements GetRegisterDataInteractor {
    /**
     * Set once by the injected constructor and shared by all four methods.
     */
    HomeService homeService;

    @Inject
    public GetRegisterDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(String number, String password, String yanzhen, final OnRegisterFinishedListener listener) {
        // Register path: number, password and yanzhen go to getRegisterdata in that order.
        homeService.getRegisterdata(number, password, yanzhen, new Callback<LoginInfo>() {
            @Override
            public void success(LoginInfo loginInfo, Response response) {
                listener.OnFinished(loginInfo);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void findData(String number, final OnRegisterFinishedListener listener) {
        // One-argument register request: only the number is sent, to getBinddata.
        homeService.getBinddata(number, new Callback<String>() {
            @Override
            public void success(String message, Response response) {
                listener.OnFinished(message);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void findRecoverData(String number, final OnRegisterFinishedListener listener) {
        // Recover counterpart of getBinddata: the number alone goes to getBacksmsddata.
        homeService.getBacksmsddata(number, new Callback<String>() {
            @Override
            public void success(String message, Response response) {
                listener.OnFinished(message);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void findRecoverData(String number, String password, String yanzhen, final OnRegisterFinishedListener listener) {
        // Recover counterpart of getRegisterdata, with the same argument order and a LoginInfo
        // result.
        homeService.getRecoverdata(number, password, yanzhen, new Callback<LoginInfo>() {
            @Override
            public void success(LoginInfo loginInfo, Response response) {
                listener.OnFinished(loginInfo);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

}
