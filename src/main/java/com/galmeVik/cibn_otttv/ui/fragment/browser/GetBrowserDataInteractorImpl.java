/*
 * Sends the three history requests through HomeService and maps each Retrofit callback onto the
 * listener. A success goes to the listener method that matches the request, and a failure goes to
 * onError.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Browser;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps the HomeService calls; the listener is told about success and failure.
 */
public class GetBrowserDataInteractorImpl implements GetBrowserDataInteractor {


    HomeService homeService;

    @Inject
    public GetBrowserDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(String Id, String PageNumber, String pageSize, final OnBrowserFinishedListener listener) {
        // The call returns at once; the listener hears about the result later through this
        // Callback.
        homeService.getBrowserdata(Id, PageNumber, pageSize, new Callback<Browser>() {
            @Override
            public void success(Browser browser, Response response) {
                // The whole Browser reply goes to the listener unchanged; the fragment's showUI
                // reads its list and pageInfo.
                listener.onFinished(browser);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void findDeleteData(String productIds, final OnBrowserFinishedListener listener) {
        // productIds is the comma-joined id string the fragment builds in getproductId.
        homeService.getDeteleBrowserdata(productIds, new Callback<Browser>() {
            @Override
            public void success(Browser browser, Response response) {
                listener.onDeleteFinished(browser);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void findDeleteAllData(String Id, final OnBrowserFinishedListener listener) {
        homeService.getAllDeteleBrowserdata(Id, new Callback<Browser>() {
            @Override
            public void success(Browser browser, Response response) {
                // Delete-all success has its own listener method; the presenter handles it the
                // same way as a single delete.
                listener.onDeleteAllFinished(browser);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });
    }


}
