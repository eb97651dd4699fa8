package com.galmeVik.cibn_otttv.ui.fragment.order;

/**
 * setdata(s) loads all orders; setdata(s, t) loads orders with status t.
 */
public interface OrderPresenter {
    public void initialize();
    public void onResume();
    public void onPause();
    public void setdata(String s);
    public void setdata(String s,String t);
    public void setCanceldata(String s);
    public void setCommentdata(String orderid, String goodsid, String memberid, String type);
}
