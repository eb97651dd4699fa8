/*
 * Implements GetSubjectDataInteractor with HomeService calls that take a Retrofit Callback. Each
 * success goes to the listener overload matching its result type, and each failure goes to
 * onError. Both methods return at once, and results arrive later through the callbacks.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class  GetSubjectDataInteractorImpl implements GetSubjectDataInteractor {


    HomeService homeService;

    /**
     * Dependency injection builds the interactor with the HomeService it wraps, and that service
     * is its only state.
     */
    @Inject
    public GetSubjectDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(String topicsId, final OnSubjectFinishedListener listener) {
        // Nothing is stored here. The anonymous callback captures the listener, which is why the
        // parameter is final.
        homeService.getTopicsdata(topicsId, new Callback<Topics>() {
            @Override
            public void success(Topics topics, Response response) {
                listener.onFinished(topics);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });

    }

    @Override
    public void findData(String topicsId, String index, String size, final OnSubjectFinishedListener listener) {
        // Page request; a failure reaches onError, so no page arrives and the page counter in the
        // caller does not advance.
        homeService.getTopicsContentdata(topicsId, index, size, new Callback<TopicsProduct>() {
            @Override
            public void success(TopicsProduct topicsProduct, Response response) {
                listener.onFinished(topicsProduct);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });

    }
}
