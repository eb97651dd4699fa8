/*
 * Sends the member-data map through HomeService.getUpdataMemberdata with a Retrofit callback, and
 * forwards a successful LoginInfo to the listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetInfoDataInteractorImpl implements GetInfoDataInteractor {
    /**
     * Dagger builds this object through GetInfoDataInteractorImpl_Factory, passing in the
     * HomeService it provides.
     */
    @Inject
    public GetInfoDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }
    HomeService homeService;
    @Override
    public void findData(Map<String, String> map ,final OnInfoFinishedListener listener) {
        // The call returns at once. Only the success callback calls the listener, passing the
        // parsed LoginInfo.
        homeService.getUpdataMemberdata(map, new Callback<LoginInfo>() {
            @Override
            public void success(LoginInfo result, Response response) {
                listener.onFinished(result);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
