/*
 * Sends the message-list request through HomeService.getNotifydata and hands the outcome to the
 * caller's listener: a parsed MyMessager goes to onFinished, and a RetrofitError goes to onError.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.MyMessager;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetMessagerDataInteractorImpl implements GetMessagerDataInteractor{

    HomeService homeService;

    @Inject
    public GetMessagerDataInteractorImpl(HomeService homeService){
        this.homeService=homeService;
    }


    @Override
    public void findData(Map<String, String> options, final OnMessagerFinishedListener listener) {
        // The call returns at once and the answer arrives later in the anonymous callback; the
        // HTTP Response itself is dropped.
        homeService.getNotifydata(options, new Callback<MyMessager>() {
            @Override
            public void success(MyMessager myMessager, Response response) {
                listener.onFinished(myMessager);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });

    }
}
