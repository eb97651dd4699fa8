/*
 * Asynchronous order requests: list loads (all, or by status), cancel and comment. Each one
 * reports through the given OnOrderFinishedListener rather than a return value.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

public interface GetOrderDataInteractor {
    void findData(String memberid,OnOrderFinishedListener onOrderFinishedListener);
    void findData(String memberid,String status,OnOrderFinishedListener onOrderFinishedListener);
    void findCancelData(String orderid,OnOrderFinishedListener onOrderFinishedListener);
    void findCommentData(String orderid, String goodsid, String memberid, String type, OnOrderFinishedListener onOrderFinishedListener);
}
