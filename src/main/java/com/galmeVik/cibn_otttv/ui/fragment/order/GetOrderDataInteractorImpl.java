/*
 * Turns each order request into a HomeService call with an anonymous Retrofit Callback that routes
 * the reply to the listener's matching method. Both list loads deliver an Order to
 * onFinished(Order). Cancel delivers its String body to onFinished(String), and comment delivers
 * its String to onCommentFinished, which is how the listener tells the two string replies apart.
 * Methods return at once, and results arrive later in the callbacks.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Order;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps HomeService calls with Retrofit callbacks; each failure reaches the listener's onError.
 */
public class GetOrderDataInteractorImpl implements GetOrderDataInteractor {
    /**
     * Set once by the injected constructor and not reassigned here.
     */
    HomeService homeService;
    @Inject
    public GetOrderDataInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }
    @Override
    public void findData(String memberid, final OnOrderFinishedListener listener) {
        homeService.getOrderdata(memberid, new Callback<Order>() {
            @Override
            public void success(final Order orderList, Response response) {
                // Writes the order's text to standard output before handing it on; the failure
                // branch below does the same with the error.
                System.out.print(orderList.toString());
                listener.onFinished(orderList);
            }
            @Override
            public void failure(RetrofitError error) {
                System.out.print(error.toString());
                listener.onError(error);
            }
        });

    }

    @Override
    public void findData(String memberid,String status, final OnOrderFinishedListener listener) {
        homeService.getOrderStutadata(memberid,status, new Callback<Order>() {
            @Override
            public void success(final Order orderList, Response response) {
                listener.onFinished(orderList);
            }
            @Override
            public void failure(RetrofitError error) {
                listener.onError(error);
            }
        });

    }

    @Override
    public void findCancelData(String orderid, final OnOrderFinishedListener onOrderFinishedListener) {
        // A cancel reply goes to onFinished(String), which is separate from the Order overload
        // used by list loads.
        homeService.getOrderCanceldata(orderid, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                onOrderFinishedListener.onFinished(s);
            }

            @Override
            public void failure(RetrofitError error) {
                onOrderFinishedListener.onError(error);
            }
        });
    }

    @Override
    public void findCommentData(String orderid, String goodsid, String memberid, String type, final OnOrderFinishedListener onOrderFinishedListener) {
        homeService.getOrderCommentdata(orderid,goodsid,memberid,type, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                // Comment replies use onCommentFinished, so the listener can show a different
                // message than it does for cancel.
                onOrderFinishedListener.onCommentFinished(s);
            }

            @Override
            public void failure(RetrofitError error) {
                onOrderFinishedListener.onError(error);
            }
        });
    }


}
