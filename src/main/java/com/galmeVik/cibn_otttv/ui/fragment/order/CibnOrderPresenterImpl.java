/*
 * Sits between OrderListFragment and GetOrderDataInteractor. Each setdata, setCanceldata and
 * setCommentdata call forwards to the interactor with this presenter as the listener, and the
 * callbacks push results back into the fragment. Loaded orders go to showUI. A cancel or comment
 * success shows a message and then hides progress. Of these calls, only cancel and comment show
 * progress, and onError hides it for any request.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.pojo.Order;

import retrofit.RetrofitError;

public class CibnOrderPresenterImpl implements OrderPresenter, OnOrderFinishedListener {
    private OrderListFragment fragment;
    private GetOrderDataInteractor getOrderDataInteractor;


    public CibnOrderPresenterImpl(OrderListFragment fragment, GetOrderDataInteractor getOrderDataInteractor) {
        this.fragment = fragment;
        this.getOrderDataInteractor = getOrderDataInteractor;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
    public void setdata(String memberid) {
        // The interactor answers on this presenter, through onFinished(Order) or onError.
        getOrderDataInteractor.findData(memberid,this);
    }

    @Override
    public void setdata(String memberid, String status) {
        getOrderDataInteractor.findData(memberid,status,this);
    }

    @Override
    public void setCanceldata(String orderid) {
        // Shows progress before the request; it is hidden in onFinished(String) or onError.
        fragment.showProgress();
        getOrderDataInteractor.findCancelData(orderid,this);
    }

    @Override
    public void setCommentdata(String orderid, String goodsid, String memberid, String type) {
        // Progress shown here is hidden in onCommentFinished or onError.
        fragment.showProgress();
        getOrderDataInteractor.findCommentData(orderid, goodsid, memberid,type, this);
    }

    @Override
    public void onFinished(Order orderList) {
        fragment.showUI(orderList);
    }

    @Override
    public void onFinished(String s) {
        // showUImessage also posts NotifyData on the fragment's bus, so each registered list
        // fragment reruns its query after the cancel.
        fragment.showUImessage("订单取消成功",1);
        fragment.mHideProgress();
    }

    @Override
    public void onCommentFinished(String s) {
        fragment.showUImessage("评论成功",3);
        fragment.mHideProgress();
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
    }
}
