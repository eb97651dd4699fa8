package com.galmeVik.cibn_otttv.ui.fragment.order;

/**
 * setdata(memberid) loads all orders; setdata(memberid, status) loads orders with that status.
 */
public interface OrderPresenter {
    public void initialize();
    public void onResume();
    public void onPause();
    public void setdata(String memberid);
    public void setdata(String memberid,String status);
    public void setCanceldata(String orderid);
    public void setCommentdata(String orderid, String goodsid, String memberid, String type);
}
