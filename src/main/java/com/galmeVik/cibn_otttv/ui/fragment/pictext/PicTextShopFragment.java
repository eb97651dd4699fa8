package com.galmeVik.cibn_otttv.ui.fragment.pictext;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerPicTextComponent;
import com.galmeVik.cibn_otttv.modules.PicTextModule;
import com.galmeVik.cibn_otttv.pojo.AddressInfo;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.pojo.ProductDetail;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.galmeVik.cibn_otttv.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

public class PicTextShopFragment extends CibnBaseFragment implements View.OnClickListener {
    @InjectView(R.id.cibn_pictext_wv)
    protected WebView cibn_pictext_wv;
    @InjectView(R.id.cibn_show_pg)
    protected ProgressBar cibn_show_pg;
    @InjectView(R.id.cibn_title_name)
    protected TextView cibn_title_name;
    private CibnDbHelper cibnDbHelper;
    /**
     * Title text for list pages. When arguments exist it is replaced by the "name" argument, which
     * sets it to null if that key is missing.
     */
    private String mname = "精品惠";
    @Inject
    protected Bus bus;
    /**
     * Null or empty means the first category page is loaded instead of a specific category page.
     */
    private String categoryID;

    @Inject
    WebPresenter presenter;

    /**
     * Order repayment endpoint. PaymentTask appends the URL-encoded order id and the
     * paymentMethodId and channel query parameters.
     */
    private static String YOUR_URL=Constants.URL_BASE + "/h5/repayment.jhtml?oid=";
    public static final String URL = YOUR_URL;
    private static final int REQUEST_CODE_PAYMENT = 1041;
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_UPACP = "upacp";
    /**
     * Current login, or null when there is none. Its id becomes the uid cookie, and 0 is used when
     * it is null.
     */
    LoginInfo loginInfo;
    /**
     * Starts as the mWebViewClient made in initLayout. Back handling calls its onHideCustomView to
     * leave full-screen video.
     */
    WebChromeClient mChromeClient;

    /**
     * Used only to post the delayed favorite-status scripts on the looper of the thread that
     * created the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe methods receive
        // events only while the fragment is resumed.
        bus.register(this);
        MobclickAgent.onPageStart(getClass().getName());
        // Refreshes the login on every resume but keeps the previous value when none is provided.
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            loginInfo = CibnUtils.provideLoginInfo(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_pictext, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first because initLayout reads the categoryID and loginInfo that it
        // sets.
        initData();
        initLayout();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerPicTextComponent.builder().appComponent(appComponent).picTextModule(new PicTextModule(this)).build().inject(this);
    }

    private void initData() {
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            loginInfo = CibnUtils.provideLoginInfo(getActivity());
        }
        if (getArguments()!=null)
        {
            categoryID=getArguments().getString("categoryID");
            mname = getArguments().getString("name");
            cibn_title_name.setText(mname);
        }

        cibnDbHelper=new CibnDbHelper(getActivity());
    }

    private void initLayout() {
        cibn_show_pg.setMax(100);
        initWebViewSettings();
        mChromeClient=new mWebViewClient();
        cibn_pictext_wv.setWebChromeClient(mChromeClient);
        cibn_pictext_wv.setWebViewClient(new webViewClient());
        // With categoryID "12" the page is URL_CATEGORY + "mobile/12", while the cookie is set for
        // URL_CATEGORY + "mobile" without the id.
        if (TextUtils.isEmpty(categoryID))
        {
            cibn_pictext_wv.loadUrl(Constants.URL_CATEGORY_ONE + "mobile");
            synCookies(getActivity(), Constants.URL_CATEGORY_ONE + "mobile","uid="+(loginInfo == null ? 0 : loginInfo.id));
        }
        else
        {
            cibn_pictext_wv.loadUrl(Constants.URL_CATEGORY + "mobile/"+categoryID);
            synCookies(getActivity(), Constants.URL_CATEGORY + "mobile","uid="+(loginInfo == null ? 0 : loginInfo.id));
        }
        cibn_pictext_wv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serialized by Gson as the request body, so the fields channel, amount and oid become the
     * JSON keys.
     */
    class PaymentRequest {
        String channel;
        int amount;
        String oid;

        public PaymentRequest(String channel, int amount,String oid) {
            this.channel = channel;
            this.amount = amount;
            this.oid=oid;
        }
    }

    class PaymentTask extends AsyncTask<PaymentRequest, Void, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(PaymentRequest... pr) {
            // Maps the channel to the server's paymentMethodId: alipay gives 2, wx gives 3, upacp
            // gives 1, and anything else gives an empty value.
            PaymentRequest paymentRequest = pr[0];
            String modle ="";
            if (CHANNEL_ALIPAY.equals(paymentRequest.channel)) {
                modle = "2";
            } else if (CHANNEL_WECHAT.equals(paymentRequest.channel)) {
                modle = "3";
            } else if (CHANNEL_UPACP.equals(paymentRequest.channel)){
                modle = "1";
            }

            String data = null;
            String json = new Gson().toJson(paymentRequest);
            // For oid "A1" and alipay the request goes to URL +
            // "A1&paymentMethodId=2&channel=mobile". Any network or encoding exception is logged
            // and null is returned.
            try {
                data = postJson(URL+URLEncoder.encode(paymentRequest.oid, "UTF-8")+"&paymentMethodId="+modle+"&channel=mobile", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String data) {
            // Continues only when the reply holds a charge. The charge JSON text is handed to the
            // payment entry activity in the same package, and the result comes back through
            // onActivityResult with REQUEST_CODE_PAYMENT.
            if (!TextUtils.isEmpty(data)&&!TextUtils.isEmpty(praseData(data))) {
                Log.d("charge", data);
                Intent intent = new Intent();
                String packageName = getActivity().getPackageName();
                ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
                intent.setComponent(componentName);
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", praseData(data));
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }else {
                showMsg("请求出错","请检查URL","URL无法获取charge");
            }
        }
    }
    /**
     * Expects params[0] to be the order id and params[1] the method code. Code "2" pays through
     * alipay and "3" through wx, each with amount 1; other codes start nothing.
     */
    private void gotoWeiXin(String[] params) {
        if ("2".equals(params[1])){
            new PaymentTask().execute(new PaymentRequest(CHANNEL_ALIPAY, 1,params[0]));
        }else if ("3".equals(params[1])){
            new PaymentTask().execute(new PaymentRequest(CHANNEL_WECHAT, 1,params[0]));
        }
    }

    private void setFavoriteStatus(String num) {
        // num is inserted unquoted, so "1" and "0" reach the page script as numbers.
        String addresstest = "javascript:setFavoriteStatus(" + num + ")";
        cibn_pictext_wv.loadUrl(addresstest);
    }

    private void setFavoriteAllStatus(String num) {
        // num is a comma-joined id list such as "3,8", passed to the script as one quoted string.
        String addresstest = "javascript:favoriteList('" + escapeJs(num) + "')";
        Log.d("num",addresstest);
        cibn_pictext_wv.loadUrl(addresstest);
    }

    @Override
    public void onStop() {
        // Asks the page's SewisePlayer script to stop before the fragment stops.
        stopPlayer();
        super.onStop();
    }

    @Override
    public boolean handleBackPressedEvent() {
        // islandport is false while in landscape, which follows showing a full-screen video view.
        // The first back press then leaves full screen and resets the flag instead of navigating.
        if (!islandport)
        {
            mChromeClient.onHideCustomView();
            islandport=true;
            return true;
        }else {
            stopPlayer();
            // Otherwise back walks the WebView history. Returning false once there is no history
            // lets the host handle the press.
            if (cibn_pictext_wv.canGoBack()) {
                cibn_pictext_wv.goBack();
                return true;
            }
        }
        return false;
    }

    private void stopPlayer() {
        String addresstest = "javascript:SewisePlayer.doStop()";
        cibn_pictext_wv.loadUrl(addresstest);
    }
    private void callPhone(String phonenum) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // The whole tel: URL is passed as the dial data, and any failure to start the dialer
            // is ignored.
            callIntent.setData(Uri.parse(phonenum));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        } catch (Exception e) {

        }
    }
    public void oneKeyShareContent(ProductDetail productDetail) {
        OnekeyShare oks = new OnekeyShare();
        // All share fields come from recommendInfo. The qrcode link with "/#" removed serves as
        // both the title link and the target URL.
        oks.setTitle(productDetail.recommendInfo.name);
        String urls=productDetail.recommendInfo.qrcode.replace("/#", "");
        oks.setTitleUrl(urls);
        oks.setText(productDetail.recommendInfo.memo);
        oks.setImageUrl(productDetail.recommendInfo.imgUrl);
        oks.setUrl(urls);
        oks.setSite("全球购");
        oks.setSiteUrl(productDetail.recommendInfo.imgUrl);
        oks.setSilent(false);
        oks.show(getCibnActivity());
    }

    // 转义后放入 JavaScript 单引号字符串
    private static String escapeJs(String value) {
        // Every caller wraps the result in single quotes, so a null value reaches the page as the
        // string 'null'.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; O'Brien becomes O\'Brien.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Subscribe
    public void onNewAddress(AddressInfo event) {
        // The id goes in unquoted, while name, phone, and the concatenated area plus address are
        // escaped quoted strings.
        String addresstest = "javascript:setAddress(" + event.id + ",'" + escapeJs(event.name) + "','" + escapeJs(event.phone) + "','" + escapeJs(event.area + event.address) + "')";
        cibn_pictext_wv.loadUrl(addresstest);
    }
    @Subscribe
    public void onNewInvoice(InvoiceInfo event) {
        // The invoice type is turned into text and quoted, unlike the id.
        String addresstest = "javascript:setInvoice(" + event.id + ",'"+escapeJs(String.valueOf(event.type))+"','"+escapeJs(event.title)+"')";
        cibn_pictext_wv.loadUrl(addresstest);
    }
    /**
     * Set by shouldOverrideUrlLoading before getProductData. "1" shares, "2" toggles a favorite,
     * and "3" toggles a favorite and then sends the full list.
     */
    private String mType;
    private void getProductData(String goodsid)
    {
        // Without a pending action there is nothing to do with product data, so no lookup happens.
        if (mType==null){
            return;
        }
        // Uses the product cached in WebFragment.shareproduct when present, and otherwise asks the
        // presenter for it.
        if (WebFragment.shareproduct!=null&&WebFragment.shareproduct.get(goodsid)!=null)
        {
            jumpSubject(WebFragment.shareproduct.get(goodsid));
        }else {
            presenter.setdata(goodsid);
        }
    }
    public void jumpSubject(ProductDetail productDetail) {
        // Caches the detail under its recommendInfo id so later actions on the same product skip
        // the presenter.
        WebFragment.shareproduct.put(productDetail.recommendInfo.id, productDetail);
        if (mType.equals("1"))
        {
            oneKeyShareContent(productDetail);
        }else if (mType.equals("2"))
        {
            // A product already stored is removed and one not stored is added, and the page's
            // favorite state is set to match.
            if (!cibnDbHelper.findHaveProductById(productDetail.recommendInfo.id)) {
                cibnDbHelper.insertProducts(CibnUtils.recommend2product(productDetail.recommendInfo));
                showMsg("已收藏");
                setFavoriteStatus("1");
            } else {
                cibnDbHelper.deleteProductById(productDetail.recommendInfo.id);
                showMsg("取消收藏");
                setFavoriteStatus("0");
            }
        }else if (mType.equals("3"))
        {
            if (!cibnDbHelper.findHaveProductById(productDetail.recommendInfo.id)) {
                cibnDbHelper.insertProducts(CibnUtils.recommend2product(productDetail.recommendInfo));
                showMsg("已收藏");
            } else {
                cibnDbHelper.deleteProductById(productDetail.recommendInfo.id);
                showMsg("取消收藏");
            }
            // Joins stored product ids with commas: ids 3 and 8 give "3,8", and an empty table
            // gives an empty string.
            String num="";
            List<Product> product =cibnDbHelper.getProduct();
            for (Product pro:product) {
                if ("".equals(num))
                {
                    num=pro.id;
                }else {
                    num=num+","+pro.id;
                }
            }
            setFavoriteAllStatus(num);
        }
    }

    public void showProgress() {
        showProgress(null,"请求数据","请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    /**
     * Handles full-screen views. myView and myCallback are non-null only while a custom view
     * replaces the WebView.
     */
    private class mWebViewClient extends WebChromeClient{
        private View myView=null;
        private CustomViewCallback myCallback=null;
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100 to match setMax in initLayout. The bar is hidden at 100
            // and never made visible again here.
            cibn_show_pg.setProgress(newProgress);
            if (newProgress==100){
                cibn_show_pg.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a custom view is already showing, the earlier one is told it is hidden and this
            // request is not shown.
            if (myCallback != null) { myCallback.onCustomViewHidden(); myCallback = null; return; }
            // The WebView is removed from its parent and the custom view takes its place.
            // Landscape is then forced, which leads onConfigurationChanged to clear islandport.
            ViewGroup parent = (ViewGroup) cibn_pictext_wv.getParent(); parent.removeView(cibn_pictext_wv); parent.addView(view);
            myView = view; myCallback = callback;
            mChromeClient = this;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override public void onHideCustomView()
        {
            // Does nothing when no custom view is showing. Otherwise it reverses onShowCustomView,
            // putting the WebView back and forcing portrait.
            if (myView != null) { if (myCallback != null) { myCallback.onCustomViewHidden(); myCallback = null; }
                ViewGroup parent = (ViewGroup) myView.getParent(); parent.removeView(myView); parent.addView(cibn_pictext_wv);
                myView = null; getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); } }
    }


    private class webViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Refreshes the uid cookie for each page under URL_BASEONE before it loads, so a login
            // received later is sent on the next navigation.
            if (getCibnActivity() != null && url.startsWith(Constants.URL_BASEONE + "/")) {
                synCookies(getCibnActivity(), url,"uid="+(loginInfo == null ? 0 : loginInfo.id));
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (url.contains("detail"))
            {
                cibn_title_name.setText("商品详情");
                // The id is the second-to-last path segment, so .../detail/57/mobile gives 57.
                // After 500 ms the page is told whether that id is a stored favorite.
                String[] split = url.split("/");
                final String id=split[split.length-2];
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (id!=null)
                        {
                            if (cibnDbHelper.findHaveProductById(id))
                            {
                                setFavoriteStatus("1");
                            }else {
                                setFavoriteStatus("0");
                            }
                        }
                    }
                },500);

            }
            // List pages restore the title and receive the full favorite id list after 500 ms.
            // Submit pages only change the title.
            if (!url.contains("detail") && url.contains("list"))
            {
                cibn_title_name.setText(mname);
                String[] split = url.split("/");
                String s = split[split.length - 2];
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String num="";
                        List<Product> product =cibnDbHelper.getProduct();
                        for (Product pro:product) {
                            if ("".equals(num))
                            {
                                num=pro.id;
                            }else {
                                num=num+","+pro.id;
                            }
                        }
                        setFavoriteAllStatus(num);
                    }
                },500);
            }else if (url.contains("submit"))
            {
                cibn_title_name.setText("提交订单");
            }
            super.onPageFinished(view, url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.contains("unsafe:cibn://setAddress")) {
                String[] split = url.split(":");
                String id=split[split.length-1];
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                bundle.putString("from","web");
                getCibnActivity().gotoFourFragment(MyAddressFragment.class,bundle);
            }else if (url.contains("unsafe:cibn://setInvoice")) {
                String[] split = url.split(":");
                String id=split[split.length-1];
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                bundle.putString("from","web");
                getCibnActivity().gotoFourFragment(InvoiceFragment.class,bundle);
            } else if (url.contains("cibn://share")) {
                mType= "1";
                String[] split = url.split(":");
                String id=split[split.length-1];
                getProductData(id);
            }else if (url.contains("tel:"))
            {
                callPhone(url);
            }else if (url.contains("cibn://favoriteList"))
            {
                mType= "3";
                String[] split = url.split(":");
                String id=split[split.length-1];
                if (split.length==4)
                {
                    getProductData(id);
                }else {
                    String num="";
                    List<Product> product =cibnDbHelper.getProduct();
                    for (Product pro:product) {
                        if ("".equals(num))
                        {
                            num=pro.id;
                        }else {
                            num=num+","+pro.id;
                        }
                    }
                    setFavoriteAllStatus(num);
                }
            }else if (url.contains("cibn://favorite")) {
                // 收藏
                mType = "2";
                String[] split = url.split(":");
                String id=split[split.length-1];
                getProductData(id);
            }else if (url.contains("/pingpp.html")){
                // Takes the query after the last "?" and splits it on "&", so pingpp.html?A1&2
                // gives [A1, 2] for gotoWeiXin.
                String[] split = url.split("\\?");
                String[] params = split[split.length-1].split("&");
                gotoWeiXin(params);
            } else {
                // Any other link loads in this WebView after the cookie refresh. Returning true
                // keeps every link inside the fragment.
                if (getCibnActivity() != null && url.startsWith(Constants.URL_BASEONE + "/")) {
                    synCookies(getCibnActivity(), url,"uid="+(loginInfo == null ? 0 : loginInfo.id));
                }
                view.loadUrl(url);
            }
            return true;
        }
    }

    public static void synCookies(Context context, String url, String cookies)
    {
        // Sets the cookie text, such as uid=0 when logged out, for the given URL and then syncs.
        // createInstance must run before the later getInstance call.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //  同步uid到cookies中
        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
    }
    private void initWebViewSettings() {
        cibn_pictext_wv.getSettings().setSupportZoom(true);
        cibn_pictext_wv.getSettings().setBuiltInZoomControls(true);
        cibn_pictext_wv.getSettings().setAllowFileAccess(true);
        cibn_pictext_wv.getSettings().setJavaScriptEnabled(true);
        cibn_pictext_wv.getSettings().setUserAgentString("cibn_mobile_shop");
        // Pages are fetched with LOAD_NO_CACHE, bypassing the HTTP cache, while DOM storage and
        // databases stay enabled for page scripts.
        cibn_pictext_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        cibn_pictext_wv.getSettings().setAllowFileAccess(true);
        cibn_pictext_wv.getSettings().setAppCacheEnabled(true);
        cibn_pictext_wv.getSettings().setDomStorageEnabled(true);
        cibn_pictext_wv.getSettings().setDatabaseEnabled(true);
        cibn_pictext_wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        cibn_pictext_wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        cibn_pictext_wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // Only a RESULT_OK return for this request is acted on, and the pay_result extra picks
            // the message in ShowDialog.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                ShowDialog(result);
            }
        }
    }

    /**
     * Joins the title and any non-empty lines with newlines. Pressing OK posts NotifyData and then
     * goes back.
     */
    public  void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bus.post(new XzjBusEvent.NotifyData());
                onBackPressed();
            }
        });
        builder.create().show();
    }
    private void ShowDialog(String title){
        // success also goes back at once. Any unknown or null result falls to the last message,
        // and every case posts NotifyData.
        if ("success".equals(title)){
            showMsg("支付成功");
            onBackPressed();
        }else if ("fail".equals(title)){
            showMsg("支付失败");
        }else if ("cancel".equals(title)){
            showMsg("支付取消");
        }else {
            showMsg("没有正确安装支付客户端");
        }
        bus.post(new XzjBusEvent.NotifyData());
    }

    /**
     * Blocks until the reply arrives, so it must run off the main thread, as it does inside
     * PaymentTask. The body text is returned whatever the status code.
     */
    private static String postJson(String url, String json) throws IOException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }
    private JsonParser jsonParser = new JsonParser();

    /**
     * Returns the charge only for a reply like {"code":0,"data":{"charge":{...}}}, as its JSON
     * text. Any other code or any parse error gives null.
     */
    private String praseData(String formdata) {
        String charge =null;
        try {
            JsonObject o = (JsonObject) jsonParser.parse(formdata);
            int resCode = o.get("code").getAsInt();
            if (resCode == 0) {
                o.get("msg");
                JsonElement data = o.get("data");
                JsonObject asJsonObject = data.getAsJsonObject();
                charge=asJsonObject.get("charge").toString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return charge;
    }
    /**
     * True in portrait and false in landscape. It is set by onConfigurationChanged and read by
     * handleBackPressedEvent.
     */
    private Boolean islandport=true;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i("testwebview","=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape and portrait leave the flag unchanged.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            islandport=false;
        }else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            islandport=true;
        }

    }
    @Subscribe
    public void onNotifyData(LoginInfo nologinInfo) {
        // A login posted on the bus replaces the current one, so later cookies carry its id.
        loginInfo =nologinInfo;
        Log.d("webfragment","登录成功" + nologinInfo.toString());
    }


}
