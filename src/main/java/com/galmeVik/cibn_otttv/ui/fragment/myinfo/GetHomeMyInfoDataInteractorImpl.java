/*
 * Uploads an avatar file through HomeService.getUpload and forwards Retrofit's callback to the
 * given listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class GetHomeMyInfoDataInteractorImpl  implements GetHomeMyInfoDataInteractor{

    /**
     * Supplied through the injected constructor; it is this class's only collaborator.
     */
    HomeService homeService;

    @Inject
    public GetHomeMyInfoDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    /**
     * Success reaches the listener's OnFinished and failure its onError.
     */
    @Override
    public void findData(String id, TypedFile file, final OnMyInfoFinishedListener listener) {
        // Retrofit calls back after the request completes, so findData returns before either
        // listener method runs.
        homeService.getUpload(id, file, new Callback<HomeMyInfo>() {
            @Override
            public void success(HomeMyInfo homeMyInfo, Response response) {
                listener.OnFinished(homeMyInfo);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }
}
