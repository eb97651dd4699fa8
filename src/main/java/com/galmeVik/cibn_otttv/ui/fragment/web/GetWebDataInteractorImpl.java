/*
 * Fetches product detail through the home service asynchronously and forwards Retrofit's outcome
 * to the caller's listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.ProductDetail;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetWebDataInteractorImpl implements GetWebDataInteractor {
    HomeService homeService;

    @Inject
    public GetWebDataInteractorImpl(HomeService homeService){
        this.homeService = homeService;
    }

    @Override
    public void findData(String topicsId, final OnWebFinishedListener listener) {
        // findData returns at once; the listener learns the outcome only inside these callbacks,
        // and the HTTP Response is dropped, so only the parsed ProductDetail or the error reaches
        // it.
        homeService.getProductDetaildata(topicsId, new Callback<ProductDetail>() {
            @Override
            public void success(ProductDetail productDetail, Response response) {
                listener.onFinished(productDetail);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }
}
