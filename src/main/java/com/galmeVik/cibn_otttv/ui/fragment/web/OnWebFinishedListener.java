package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.pojo.ProductDetail;

public interface OnWebFinishedListener {
    public void onFinished(ProductDetail productDetail);
}
