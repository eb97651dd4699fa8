/*
 * Fetches unpaid-order data through HomeService using a Retrofit callback and passes each
 * successful result to the listener. The failure branch does nothing, so the listener is called
 * only on success.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Unpay;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetPayDataInteractorImpl implements GetPayDataInteractor
{

    HomeService homeService;

    @Inject
    public GetPayDataInteractorImpl(HomeService homeService)
    {
        this.homeService = homeService;
    }


    @Override
    public void findData(String oid, String paymentMethodId, String channel, OnPayFinishedListener listener)
    {
        // The anonymous callback captures the listener parameter, which is never reassigned, so it
        // can be read inside success.
        Callback<Unpay> callback =new Callback<Unpay>()
        {
            @Override
            public void success(Unpay unpay, Response response)
            {
               listener.onFinished(unpay);
            }

            @Override
            public void failure(RetrofitError error)
            {

            }
        };
        // Returns at once; the result arrives later through the callback.
        this.homeService.getUnpaydata(oid,  paymentMethodId, channel, callback);
    }



}
