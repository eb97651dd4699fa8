package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.pojo.Order;

/**
 * Both order list and cancel results come through onFinished overloads, told apart only by
 * argument type.
 */
public interface OnOrderFinishedListener {
    void onFinished(Order orderList);
    void onFinished(String s);
    void onCommentFinished(String s);
}
