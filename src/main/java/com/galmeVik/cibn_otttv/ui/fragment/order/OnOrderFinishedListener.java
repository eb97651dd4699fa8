package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.pojo.Order;

import retrofit.RetrofitError;

/**
 * Both order list and cancel results come through onFinished overloads, told apart only by
 * argument type; a failed request of any kind comes through onError.
 */
public interface OnOrderFinishedListener {
    void onFinished(Order orderList);
    void onFinished(String s);
    void onCommentFinished(String s);
    void onError(RetrofitError error);
}
