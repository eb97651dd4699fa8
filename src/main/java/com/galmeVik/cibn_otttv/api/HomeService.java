/*
 * Declares the HTTP calls the app makes to its shop server, as Retrofit 1 method signatures. A
 * RestAdapter turns each method into a request on the annotated path, relative to its endpoint,
 * and converts the response body into the declared pojo type. Plain parameters become query
 * strings, form fields or multipart parts, depending on their annotations. Methods that return a
 * value block the calling thread, while void methods ending in a Callback return at once and
 * deliver the result or error to that callback.
 */
package com.galmeVik.cibn_otttv.api;

import com.galmeVik.cibn_otttv.pojo.Address;
import com.galmeVik.cibn_otttv.pojo.ApkInfo;
import com.galmeVik.cibn_otttv.pojo.Browser;
import com.galmeVik.cibn_otttv.pojo.Channel;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;
import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;
import com.galmeVik.cibn_otttv.pojo.HomeRecommend;
import com.galmeVik.cibn_otttv.pojo.Invoice;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.MyMessager;
import com.galmeVik.cibn_otttv.pojo.Order;
import com.galmeVik.cibn_otttv.pojo.ProductDetail;
import com.galmeVik.cibn_otttv.pojo.Recommend;
import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;
import com.galmeVik.cibn_otttv.pojo.TVShopping;
import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;
import com.galmeVik.cibn_otttv.pojo.Unpay;
import com.galmeVik.cibn_otttv.pojo.UpdataAddress;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

public interface HomeService {

    /**
     * 获取首页推荐列表接口
     */
    @GET("/index.jhtml?channel=mobile")
    HomeRecommend getHomedata();

    /**
     * 获取首页推荐列表接口
     */
    @GET("/index.jhtml")
    Recommend getHomeRecommenddata(@Query("channel") String channel, @Query("pageNumber") String pageNumber,
                                   @Query("pageSize") String pageSize);

    /**
     * 获取产品详情
     */
    @GET("/goodsDetail.jhtml")
    void getProductDetaildata(@Query("goodsid") String goodsid, Callback<ProductDetail> callback);

    /**
     * 获取推广页产品详情
     */
    @GET("/getTopicsContent.jhtml")
    void getTopicsContentdata(@Query("topicsId") String topicsId, @Query("pageNumber") String pageNumber,
                              @Query("pageSize") String pageSize, Callback<TopicsProduct> callback);

    /*
     *注册
     */
    @FormUrlEncoded
    @POST("/register.jhtml")
    void getRegisterdata(@Field("mobile") String mobile, @Field("password") String password, @Field("smscaptcha") String smscaptcha, Callback<LoginInfo> callback);

    /*
     *登录
     */
    @FormUrlEncoded
    @POST("/login.jhtml")
    void getLogindata(@Field("username") String username, @Field("password") String password, Callback<LoginInfo> callback);

    /*
   *获取快捷登录验证码
   */
    @GET("/loginSms.jhtml")
    void getQuickdataSms(@Query("mobile") String mobile, Callback<String> callback);

    /*
   *快捷登录
   */
    @GET("/quicklogin.jhtml")
    void getQuickdata(@Query("mobile") String mobile, @Query("smscaptcha") String smscaptcha, Callback<LoginInfo> callback);

    /*
     *捆绑
     */
    @GET("/bind_mobile.jhtml")
    void getBinddata(@Query("mobile") String mobile, Callback<String> callback);

    /**
     * Sends the mobile number as a query parameter in an asynchronous GET. The callback receives
     * the body converted to a String instead of a pojo.
     */
    @GET("/backSMS.jhtml")
    void getBacksmsddata(@Query("mobile") String mobile, Callback<String> callback);

    /*
     *找回密码
     */
    @FormUrlEncoded
    @POST("/recovering.jhtml")
    void getRecoverdata(@Field("mobile") String mobile, @Field("password") String password, @Field("smscaptcha") String smscaptcha, Callback<LoginInfo> callback);

    /*
     *通知
     */
    @GET("/notify.jhtml")
    void getNotifydata(@QueryMap Map<String, String> options, Callback<MyMessager> callback);

    /*
     *主题
     */
    @GET("/getTopicsType.jhtml")
    void getTopicsdata(@Query("topicsId") String topicsId, Callback<Topics> callback);


    /*
    *第三方登录
   */
    @GET("/register3.jhtml")
    void getThireLogindata(@Query("nickname") String nickname, @Query("token") String token, @Query("image") String image, Callback<LoginInfo> callback);

    /*
     *更新会员
     */
    @GET("/updateMember.jhtml")
    void getUpdataMemberdata(@QueryMap Map<String, String> options, Callback<LoginInfo> callback);

    /*
    *更新密码
   */
    @FormUrlEncoded
    @POST("/updatePwd.jhtml")
    void getUpdataPassworddata(@FieldMap Map<String, String> options, Callback<LoginInfo> callback);

    /**
     * 获取直播产品详情
     */
    @GET("/liveDetail.jhtml")
    void getChanneldata(@Query("id") String id, @Query("channel") String channel, Callback<Channel> callback);

    /**
     * 获取TV直播
     */
    @GET("/liveList.jhtml?channel=mobile")
    void getTvShoppingdata(Callback<TVShopping> callback);

    /**
     * 获取搜索
     */
    @GET("/search.jhtml")
    void getSearchdata(@Query("keyword") String keyword, @Query("pageNumber") String pageNumber,
                       @Query("pageSize") String pageSize, Callback<Serach> callback);

    /**
     * 获取搜索排行
     */
    @GET("/searchRank.jhtml")
    void getSearchRankdata(Callback<SearchRank> callback);


    /**
     * 首页分类接口
     */
    @GET("/classify.jhtml")
    HomeCategory getCategorydata();

    /**
     * Same path as getCategorydata, but with an id query parameter; for example, id "7" requests
     * classify.jhtml?id=7. It is also synchronous, so it blocks until the HomeCategory is parsed.
     */
    @GET("/classify.jhtml")
    HomeCategory getCategorySeconddata(@Query("id") String id);

    /*
     *浏览记录列表
     */
    @GET("/viewList.jhtml")
    void getBrowserdata(@Query("memberid") String memberid, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, Callback<Browser> callback);

    /*
     *删除浏览记录
     */
    @GET("/viewDel.jhtml")
    void getDeteleBrowserdata(@Query("ids") String ids, Callback<Browser> callback);
    /*
    *清空浏览记录
    */
    @GET("/viewDel.jhtml")
    void getAllDeteleBrowserdata(@Query("memberid") String memberid, Callback<Browser> callback);

    /*
     * 获取发票
     */
    @GET("/invoiceList.jhtml")
    void getInvoicedata(@Query("id") String id, Callback<Invoice> callback);

    /*
     * 删除发票
     */
    @GET("/invoiceDel.jhtml")
    void getDeteleInvoicedata(@Query("id") String ids, Callback<InvoiceInfo> callback);

    /*
     * 更新发票
     */
    @GET("/updateInvoice.jhtml")
    void getUpdataInvoicedata(@QueryMap Map<String, String> options, Callback<InvoiceInfo> callback);

    /*
     * 获取地址
     */
    @GET("/receiverList.jhtml")
    void getAddressdata(@Query("id") String id, Callback<Address> callback);

    /*
     * 删除地址
     */
    @GET("/receiverDel.jhtml")
    void getDeteleAddressdata(@Query("id") String ids, Callback<UpdataAddress> callback);


    /*
     * 更新地址
     */
    @GET("/receiverUpdate.jhtml")
    void getUpdataAddressdata(@QueryMap Map<String, String> options, Callback<UpdataAddress> callback);

    /*
     *用户当前所有订单
     */
    @GET("/orderList.jhtml")
    void getOrderdata(@Query("memberid") String memberid, Callback<Order> callback);

    /*
    *按状态获取用户订单
    */
    @GET("/orderList.jhtml")
    void getOrderStutadata(@Query("memberid") String memberid, @Query("status") String status, Callback<Order> callback);

    /*
     *评价
     */
    @GET("/review.jhtml")
    void getOrderCommentdata(@Query("orderid") String orderid, @Query("goodsid") String goodsid, @Query("memberid") String memberid, @Query("type") String type, Callback<String> callback);

    /*
     *获取更新信息
     */
    @GET("/upgradePhone.jhtml")
    void getUpdataApkdata(@Query("id") String id, @Query("channel") String channel, Callback<ApkInfo> callback);

    /*
     *设置用户头像
     */
    @Multipart
    @POST("/upload.jhtml")
    void getUpload(
            @Part(value = "mid") String mid,

            @Part(value = "file") TypedFile file,

            Callback<HomeMyInfo> callback
    );


    /*
     *支付
     */
    @GET("/h5/repayment.jhtml")
    void getUnpaydata(@Query("oid") String oid, @Query("paymentMethodId") String paymentMethodId, @Query("channel") String channel, Callback<Unpay> callback);

    /*
     *取消订单
     */
    @GET("/unionCancelPay.jhtml")
    void getOrderCanceldata(@Query("id") String id, Callback<String> callback);

}
