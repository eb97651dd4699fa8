/*
 * Gathers the server addresses and request paths the app uses as string constants. The host comes
 * from the "cibn.server" system property, falling back to a default, and the API and H5 page bases
 * are built from it. The remaining fields are either path fragments starting with "/" that carry
 * no host, or literal values that do not follow the property.
 */
package com.galmeVik.cibn_otttv.utils;

/**
 * Every field in an interface is implicitly public, static and final, so all of these are shared,
 * immutable values.
 */
public interface Constants {

    /**
     * A fixed literal; it does not change with the cibn.server property.
     */
    public static final String URL = "http://petstore.swagger.io/v2";
    /**
     * The property is read only once, when the interface is first initialized, so it must be set
     * before any of these fields is touched. Changing it later affects neither this value nor the
     * values built from it.
     */
    public static final String URL_BASEONE = System.getProperty("cibn.server", "http://shop.example");

    public static final String URL_BASE = URL_BASEONE + "/shop/api";

    /**
     * Appends "/h5" to the same host, so the H5 pages follow any cibn.server override.
     */
    public static final String URL_PICTEXT = URL_BASEONE + "/h5";
    /**
     * Hard-coded with port 81; unlike URL_PICTEXT, it does not follow the cibn.server property.
     */
    public static final String URL_PICTEXT1 = "http://shop.example:81/h5";
    public static final String URL_CATEGORY = URL_PICTEXT + "/#/list/";
    public static final String URL_PRODUCT = URL_PICTEXT + "/#/detail/";
    /**
     * Unlike the other relative paths, this one already carries the "/h5" prefix.
     */
    public static final String URL_PAY_URL = "/h5/repayment.jhtml";
    public static final String URL_CATEGORY_ONE = URL_PICTEXT + "/#/imgText/";
    /**
     * 首页推荐列表
     */
    public static final String HOME_URL = "/index.jhtml?channel=mobile";
    /**
     * A path with no host; it only becomes a full address once a base is put in front of it.
     */
    public static final String URL_UPDATA_APK = "/upgradePhone.jhtml";
    public static final String URL_MYICON_URL = "/upload.jhtml";


    /**
     * A phone number string rather than a URL, despite the prefix.
     */
    public static final String URL_CALL_NUM = "400-000-000";
    //作品检索
    public static final String HOME_SEARCH_URL = "/search.jhtml";
    public static final String HOME_SEARCH_RANK_URL = "/searchRank.jhtml";
    //专题
    public static final String HOME_TOPICS_URL = "/getTopicsType.jhtml";
    public static final String HOME_TOPICS_CONTENT_URL = "/getTopicsContent.jhtml";

    /**
     * 推荐的电视购物地址
     */
    public static final String HOME_TV_SHOPPING_URL = "/liveList.jhtml?channel=mobile";

    /**
     * 推荐频道地址
     */
    public static final String HOME_CHANNEL_URL = "/liveDetail.jhtml";

    /**
     * 电视购物分类标题
     */
    public static final String HOME_TV_CATEGORY_URL = "/classify.jhtml";

    /**
     * 电视购物分类子目录
     */
    public static final String HOME_TV_CATEGORY_SON_URL = "/classifyGoods.jhtml";


    /**
     * 注册
     */
    public static final String HOME_REGISTER_URL = "/register.jhtml";


    /**
     * 登录
     */
    public static final String HOME_LOGIN_URL = "/login.jhtml";

    /**
     * 第三方登录
     */
    public static final String HOME_THIRE_LOGIN_URL = "/register3.jhtml";


    /**
     * 绑定手机号
     */
    public static final String HOME_SENDSMS_URL = "/bind_mobile.jhtml";

    /**
     * 快速登录,发送短信
     */
    public static final String HOME_QUICK_SMS_URL = "/loginSms.jhtml";

    /**
     * 快速登录
     */
    public static final String HOME_QUICK_LOGIN_URL = "/quicklogin.jhtml";

    /**
     * 找回密码
     */
    public static final String HOME_RECOVER_URL = "/recovering.jhtml";

    /**
     * 产品详情
     */
    public static final String URL_PRODUCT_DETAIL = "/goodsDetail.jhtml";

    /**
     * 订单列表
     */
    public static final String HOME_ORDER_URL = "/orderList.jhtml";

    /**
     * 银联取消支付
     */
    public static final String HOME_ORDER_CANCEL_URL = "/unionCancelPay.jhtml";

    /**
     * 我的评论
     */
    public static final String HOME_ORDER_COMMENT_URL = "/review.jhtml";

    /**
     * 发票列表
     */
    public static final String HOME_INVOICE_URL = "/invoiceList.jhtml";

    /**
     * 修改发票
     */
    public static final String HOME_UPDATA_INVOICE_URL = "/updateInvoice.jhtml";

    /**
     * 删除发票
     */
    public static final String HOME_DETELE_INVOICE_URL = "/invoiceDel.jhtml";

    /**
     * 收货地址
     */
    public static final String HOME_ADDRESS_URL = "/receiverList.jhtml";

    /**
     * 修改收货地址
     */
    public static final String HOME_UPDATA_ADDRESS_URL = "/receiverUpdate.jhtml";

    /**
     * 删除收货地址
     */
    public static final String HOME_DETELE_ADDRESS_URL = "/receiverDel.jhtml";

    /**
     * 浏览记录
     */
    public static final String HOME_BROWER_URL = "/viewList.jhtml";

    /**
     * 修改用户信息
     */
    public static final String HOME_UPDATA_MEMBER_URL = "/updateMember.jhtml";

    /**
     * 修改密码
     */
    public static final String HOME_UPDATA_PASSWORD_URL = "/updatePwd.jhtml";
    /**
     * 退货短信
     */
    public static final String HOME_BACKSMS_URL = "/backSMS.jhtml";
    /**
     * 消息列表
     */
    public static final String HOME_NOTIFY_URL = "/notify.jhtml";
    /**
     * 删除浏览记录
     */
    public static final String HOME_DETELE_BROWER_URL = "/viewDel.jhtml";


    /**
     * 银联mode
     */
    public static final String mMode = "01";


    // 下载的安装包文件名
    public static final String USER_APK = "cibn.apk";


    /**
     * 银联订单查询URL(模拟URL)
     */
    public static final String TN_URL_01 = "http://203.0.113.10:8080/sim/gettn";

    /**
     * 直播key
     */
    public static final String URL_LIVE_KEY = "LIVE_KEY_PLACEHOLDER";

    /**
     * 直播URl
     */
    public static final String LIVE_URL = "p2p://203.0.113.20:9906/563c541b00035c2f0501089d6286de99.ts";

    /**
     * Matches the channel=mobile query value already embedded in HOME_URL and
     * HOME_TV_SHOPPING_URL.
     */
    public static final String CHANNEL_URL="mobile";


}
