/*
 * Requests update data for a version and channel through HomeService, using a Retrofit 1 callback.
 * On success the ApkInfo goes to the listener. On failure the callback does nothing, so the
 * listener is not called at all.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.ApkInfo;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetSettingDataInteractorImpl implements GetSettingDataInteractor {

    HomeService homeService;
    /**
     * Dagger uses this constructor to build the interactor, supplying HomeService from its graph.
     */
    @Inject
    public GetSettingDataInteractorImpl(HomeService homeService){
        this.homeService =homeService;
    }
    @Override
    public void findData(String version, String channel, final OnSettingFinishedListerner listerner) {
        homeService.getUpdataApkdata(version, channel, new Callback<ApkInfo>() {
            @Override
            public void success(ApkInfo apkInfo, Response response) {
                listerner.OnFinished(apkInfo);
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
