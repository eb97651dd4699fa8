package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.pojo.Unpay;

import retrofit.RetrofitError;

public interface OnPayFinishedListener {
    void onFinished(Unpay unpay);
    void onError(RetrofitError error);
}
