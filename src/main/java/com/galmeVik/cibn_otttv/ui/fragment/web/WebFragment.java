/*
 * Shows shop pages in a WebView and links them to native features through custom URL schemes,
 * JavaScript calls and bus events. initLayout picks the first page from the fragment arguments and
 * attaches the page, progress and fullscreen-video clients. The page client catches links for
 * address, invoice, share, favourite, phone and payment and sends them to native screens, the
 * local product database or a payment task. Native results go back to the page as javascript:
 * URLs. A logged-in user id is carried in a uid cookie, set before loading pages on the shop host.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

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
import android.os.Build;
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
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerWebComponent;
import com.galmeVik.cibn_otttv.modules.WebModule;
import com.galmeVik.cibn_otttv.pojo.AddressInfo;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.ProductDetail;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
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
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebFragment extends CibnBaseFragment implements View.OnClickListener {

    @InjectView(R.id.cibn_pictext_wv)
    protected WebView cibn_pictext_wv;
    @InjectView(R.id.cibn_show_pg)
    protected ProgressBar cibn_show_pg;
    @InjectView(R.id.cibn_title_name)
    protected TextView cibn_title_name;
    @InjectView(R.id.title_all)
    protected LinearLayout title_all;
    /**
     * Set by the link handler before getProductData: "1" means share and "2" means toggle
     * favourite. jumpSubject reads it, so it must be non-null by then.
     */
    private String mType;
    @Inject
    protected Bus bus;
    private CibnDbHelper cibnDbHelper;
    @Inject
    WebPresenter presenter;
    /**
     * Bound to the looper of the thread that creates the fragment. It is only used to delay the
     * favourite-status refresh after a detail page loads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Static cache of product details keyed by recommendInfo.id, shared by all instances. A
     * repeated share or favourite for the same product skips the presenter.
     */
    public static Map<String,ProductDetail> shareproduct= new HashMap<>();
    /**
     * Ends in "oid=", so PaymentTask appends the order id directly after it.
     */
    private static String YOUR_URL = Constants.URL_BASE + "/h5/repayment.jhtml?oid=";
    public final static String URL = WebFragment.YOUR_URL;
    private static final int REQUEST_CODE_PAYMENT = 1041;
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_UPACP = "upacp";
    private JsonParser jsonParser = new JsonParser();
    /**
     * True while the screen is portrait. onConfigurationChanged sets it false in landscape, and
     * back handling then closes fullscreen video.
     */
    private Boolean islandport = true;
    WebChromeClient mChromeClient ;
    LoginInfo loginInfo;

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so the @Subscribe methods only
        // receive events while the fragment is resumed.
        bus.register(this);
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.cibn_fragment_pictext, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initLayout reads loginInfo to build the uid cookie.
        initData();
        initLayout();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the injected bus and presenter; both must be set before onResume and
        // getProductData use them.
        DaggerWebComponent.builder().appComponent(appComponent)
                .webModule(new WebModule(this))
                .build().inject(this);

    }

    private void initData(){
        // If no login is stored, loginInfo stays null and cookies carry uid=0.
        if(CibnUtils.provideLoginInfo(getActivity())!=null){
            loginInfo=CibnUtils.provideLoginInfo(getActivity());
        }
        cibnDbHelper = new CibnDbHelper(getActivity());
    }

    private void initLayout() {
        cibn_title_name.setText("商品详情");
        // onProgressChanged hides the bar once progress reaches this maximum.
        cibn_show_pg.setMax(100);
        JavaScriptInterface myJavaScriptInterface= new JavaScriptInterface(getActivity());
        mChromeClient=new mWebViewClient();
        initWebViewSettings();
        cibn_pictext_wv.setWebChromeClient(mChromeClient);
        cibn_pictext_wv.setWebViewClient(new webViewClient());
        // The JavaScriptInterface bridge is only exposed on API 17 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            cibn_pictext_wv.addJavascriptInterface(myJavaScriptInterface, "JavaScriptInterface");
        }
        // getArguments() must be non-null. With from="scan", the page at "scanurl" is loaded. Any
        // other non-null "from" loads nothing. Without "from", an "id" argument gets the uid
        // cookie and its mobile product page.
        if ( getArguments().getString("from")!=null) {
            if ("scan".equals(getArguments().getString("from"))) {
                cibn_pictext_wv.loadUrl(getArguments().getString("scanurl"));
            }
        }else if (getArguments().getString("id")!=null){
            synCookies(getActivity(), Constants.URL_PRODUCT + getArguments().getString("id"), "uid=" + (loginInfo==null?0:loginInfo.id));
            cibn_pictext_wv.loadUrl(Constants.URL_PRODUCT+getArguments().getString("id") +"/mobile");
        }

        cibn_pictext_wv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    public void oneKeyShareContent(ProductDetail productDetail) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(productDetail.recommendInfo.name);
        String newUrl = productDetail.recommendInfo.qrcode.replace("/#", "");
        oks.setTitleUrl(newUrl);
        oks.setUrl(newUrl);
        oks.setText(productDetail.recommendInfo.memo);
        oks.setImageUrl(productDetail.recommendInfo.imgUrl);
        oks.setSite("全球购");
        oks.setSiteUrl(productDetail.recommendInfo.imgUrl);
        oks.setSilent(false);
        oks.show(getCibnActivity());
    }
    /**
     * split1 holds the payment query fields: index 0 is the order id and index 1 the method, so it
     * needs at least two entries. With "2" the task uses the alipay channel and with "3" the wx
     * channel; any other value does nothing. The amount is always 1.
     */
    private void gotoWeiXin(String[] split1) {
        if ("2".equals(split1[1])) {
            new PaymentTask().execute(new PaymentRequest(CHANNEL_ALIPAY, 1,split1[0]));
        } else if ("3".equals(split1[1])) {
            new PaymentTask().execute(new PaymentRequest(CHANNEL_WECHAT, 1,split1[0]));
        }
    }
    private void getProductData(String goodsid) {
        // Does nothing while mType is null. A cached product is used directly, and otherwise the
        // presenter is asked for the data.
        if( mType!=null){
            if(shareproduct!=null&&shareproduct.get(goodsid)!=null){
                jumpSubject( shareproduct.get(goodsid));
            }else{
                presenter.setdata( goodsid);
            }
        }
    }
    public void jumpSubject(ProductDetail productDetail){
        // Caches the product first, so a later share or favourite of the same id is served from
        // shareproduct.
        shareproduct.put(productDetail.recommendInfo.id, productDetail);
        if (mType.equals("1")) {
            oneKeyShareContent(productDetail);
        } else {
            // Toggles the favourite: it inserts if absent, deletes if present, and tells the page
            // the new state.
            if (! cibnDbHelper.findHaveProductById(productDetail.recommendInfo.id)) {
                cibnDbHelper.insertProducts(  CibnUtils.recommend2product(productDetail.recommendInfo));
                showMsg("已收藏");
                setFavoriteStatus("1");
            } else {
                cibnDbHelper.deleteProductById(productDetail.recommendInfo.id);
                showMsg("取消收藏");
                setFavoriteStatus("0");
            }
        }
    }
    public static void synCookies(Context context, String url, String cookies) {
        // CookieSyncManager.getInstance needs createInstance to have run first. The cookie is
        // stored for the given URL and synced so the WebView sends it.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url,cookies);
        CookieSyncManager.getInstance().sync();
        String newCookie = cookieManager.getCookie(url);
        if (newCookie != null) {
            Log.d("Nat: webView.syncCookie.newCookie", newCookie);
        }
    }
    /**
     * Returns true when the back press is consumed. In landscape it closes fullscreen video and
     * resets the flag. Otherwise it stops the page player and goes back in WebView history,
     * returning false at the first page so the caller handles it.
     */
    @Override
    public boolean handleBackPressedEvent() {
        boolean flag = true;
        if(!islandport){
            mChromeClient.onHideCustomView();
            islandport=true;
        }else{
            stopPlayer();
            if (this.cibn_pictext_wv.canGoBack()) {
                this.cibn_pictext_wv.goBack();
            } else {
                flag = false;
            }
        }
        return flag;
    }
    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(Object value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }
    @Subscribe
    public void onNewAddress(AddressInfo event) {
        // The id goes in unquoted and the text values are escaped, e.g. id 5 and name O'Neil give
        // setAddress(5,'O\'Neil',…). Area and address are joined into one argument.
        String addresstest="javascript:setAddress("+event.id+",'"+escapeJs(event.name)+"','"+escapeJs(event.phone)+"','"+escapeJs(""+event.area+event.address)+"')";
        this.cibn_pictext_wv.loadUrl(addresstest);
    }

    @Subscribe
    public void onNewInvoice(InvoiceInfo event) {
        String addresstest="javascript:setInvoice("+event.id+",'"+escapeJs(event.type)+"','"+escapeJs(event.title)+"')";
        this.cibn_pictext_wv.loadUrl(addresstest);
    }
    private void setFavoriteStatus(String num){
        // Notifies other screens through the bus, then calls the page's setFavoriteStatus with 1
        // or 0.
        bus.post(new XzjBusEvent.MyFavoriteData());
        String addresstest="javascript:setFavoriteStatus("+num+")";
        this.cibn_pictext_wv.loadUrl(addresstest);
    }
    private void stopPlayer(){
        String addresstest="javascript:SewisePlayer.doStop()";
        this.cibn_pictext_wv.loadUrl(addresstest);
    }
    @Override
    public void onStop() {
        // Stops page video before the fragment stops, then defers to the base class.
        stopPlayer();
        super.onStop();
    }
    private class webViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Sets the uid cookie before any page under the URL_BASEONE host prefix starts
            // loading.
            if (getCibnActivity() != null && url.startsWith(Constants.URL_BASEONE + "/")) {
                WebFragment.synCookies(getCibnActivity(), url, "uid=" + (loginInfo == null ? 0 : loginInfo.id));
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if(url.contains("detail")){
                cibn_title_name.setText("商品详情");
                String[] split = url.split("/");
                final String id = split[split.length - 2];
                // The 1200 ms delay gives the page time before its setFavoriteStatus function is
                // called.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (id!=null){
                            if( cibnDbHelper.findHaveProductById(id)){
                                setFavoriteStatus("1");
                            }else{
                                setFavoriteStatus("0");
                            }
                        }
                    }
                },1200);
            }else if(url.contains("submit")){
                cibn_title_name.setText("提交订单");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("unsafe:cibn://setAddress")) {
                String[] split = url.split(":");
                String id = split[split.length - 1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("from", "web");
                getCibnActivity().gotoFourFragment( MyAddressFragment.class,bundle);
            } else if (url.contains("unsafe:cibn://setInvoice")) {
                String[] split = url.split(":");
                String id = split[split.length - 1];
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("from", "web");
                getCibnActivity().gotoFourFragment( InvoiceFragment.class,bundle);
            } else if (url.contains("cibn://share")) {
                mType = "1";
                String[] split = url.split(":");
                String id = split[split.length - 1];
                getProductData(id);
            } else if (url.contains("tel:")) {
                callPhone(url);
            } else if (url.contains("cibn://favorite")) {
                mType = "2";
                String[] split = url.split(":");
                String id = split[split.length - 1];
                getProductData(id);
            }else if (url.contains("/pingpp.html")){
                // ".../pingpp.html?88&2" gives "88&2" after the last "?", then ["88","2"] after
                // splitting on "&".
                String[] split = url.split("\\?");
                String[] split1 = split[split.length - 1].split("&");
                gotoWeiXin(split1);
            } else {
                if (getCibnActivity() != null && url.startsWith(Constants.URL_BASEONE + "/")) {
                    WebFragment.synCookies(getCibnActivity(), url, "uid=" +  (loginInfo == null ? 0 :loginInfo.id));
                }
                view.loadUrl(url);
            }
            return true;
        }
    }
    private void callPhone(String phonenum) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. Any exception, such as
            // having no dialer, is ignored.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(phonenum));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        } catch (Exception ex) {
        }
    }
    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    private void syncCookie(Context context, String url, String userid) {
        try {
            Log.d("Nat: webView.syncCookie.url", url);
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Log.d("Nat: webView.syncCookieOutter.oldCookie", oldCookie);
            }
            String cookieValue = String.format("JSESSIONID=%s", "") + String.format(";domain=%s", userid)
                    + String.format(";path=%s", url);
            cookieManager.setCookie(url, cookieValue);
            CookieSyncManager.getInstance().sync();
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Log.d("Nat: webView.syncCookie.newCookie", newCookie);
            }
        } catch (Exception e) {
            Log.e("Nat: webView.syncCookie failed", e.toString());
        }
    }

    class PaymentRequest {
        /**
         * Gson serializes these fields into the JSON body, e.g.
         * {"channel":"alipay","amount":1,"oid":"88"}.
         */
        String channel;
        int amount;
        String oid;

        public PaymentRequest(String channel, int amount, String oid) {
            this.channel = channel;
            this.amount = amount;
            this.oid = oid;
        }
    }

    class PaymentTask extends AsyncTask<PaymentRequest, Void, String> {

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog on the main thread; onPostExecute hides it on both
            // outcomes.
            showProgress();
        }

        @Override
        protected String doInBackground(PaymentRequest... pr) {
            PaymentRequest paymentRequest = pr[0];
            String data = null;
            String modle="";
            // Maps the channel to the server's method id: alipay is 2, wx is 3 and upacp is 1; any
            // other channel sends an empty id. Order 88 by alipay posts to URL +
            // "88&paymentMethodId=2&channel=mobile".
            if(CHANNEL_ALIPAY.equals(paymentRequest.channel)){
                modle="2";
            }else if(CHANNEL_WECHAT.equals(paymentRequest.channel)){
                modle="3";
            }else if(CHANNEL_UPACP.equals(paymentRequest.channel)){
                modle="1";
            }
            Gson gson = new Gson();
            String json = gson.toJson(paymentRequest);
            try {
                // A network or parse failure leaves data null, which onPostExecute treats as an
                // error.
                data = postJson(URL+paymentRequest.oid+"&paymentMethodId="+modle+"&channel=mobile", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String data) {
            // Fails when the body is empty or holds no charge, i.e. the code is non-zero or the
            // JSON is malformed. It shows the error dialog, whose OK button posts NotifyData and
            // goes back.
            if (TextUtils.isEmpty(data) || TextUtils.isEmpty(praseData(data))) {
                showMsg("请求出错", "请检查URL", "URL无法获取charge");
                hideProgress();
                return;
            }

            Log.d("charge", data);

            Intent intent = new Intent();
            String packageName = getActivity().getPackageName();
            // Opens the payment screen by an explicit component in this app's package. Its answer
            // comes back through onActivityResult under REQUEST_CODE_PAYMENT.
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", praseData(data));
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            hideProgress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers to the payment request are handled; pay_result decides the
        // message.
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /**
                 * 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                ShowDialog(result);
            }
        }
    }

    /**
     * Joins the title with each non-empty message on its own line, e.g. ("A", "", "C") gives
     * "A\nC".
     */
    public  void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity());
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bus.post(new XzjBusEvent.NotifyData());
                        onBackPressed();
                    }
                });
        builder.create().show();
    }

    private void ShowDialog(String result) {
        // A successful payment also goes back. Every outcome posts NotifyData afterwards.
        if ("success".equals(result)) {
            showMsg("支付成功");
            onBackPressed();
        } else if ("fail".equals(result)) {
            showMsg("支付失败");
        } else if ("cancel".equals(result)) {
            showMsg("支付取消");
        } else {
            showMsg("没有正确安装支付客户端");
        }
        bus.post(new XzjBusEvent.NotifyData());
    }

    private static String postJson(String url, String json) throws IOException {
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, json);
        Request request = new Request.Builder()
                .url(url).post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        // execute is synchronous and blocks, so this is called only from doInBackground. Failures
        // throw IOException to the caller.
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    private String praseData(String subjectData) {

        String chargeData = null;
        try {
            // Expects {"code":0,"data":{"charge":{…}}} and returns the charge object as JSON text.
            // Any other code or any parse error returns null.
            JsonObject root = (JsonObject) jsonParser.parse(subjectData);
            int resCode = root.get("code").getAsInt();
            if (resCode == 0) {
                root.get("msg");
                JsonElement data = root.get("data");
                JsonObject asJsonObject = data.getAsJsonObject();
                chargeData = asJsonObject.get("charge").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chargeData;
    }
    private void initWebViewSettings() {
        cibn_pictext_wv.getSettings().setSupportZoom(true);
        cibn_pictext_wv.getSettings().setBuiltInZoomControls(true);
        cibn_pictext_wv.getSettings().setAllowFileAccess(true);
        // JavaScript must be on for the javascript: URLs and the bridge object to work.
        cibn_pictext_wv.getSettings().setJavaScriptEnabled(true);
        // Replaces the whole user-agent string with a fixed value.
        cibn_pictext_wv.getSettings().setUserAgentString("cibn_mobile_shop");
        cibn_pictext_wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 缓存模式
        cibn_pictext_wv.getSettings().setAllowFileAccess(true);//允许访问文件
        cibn_pictext_wv.getSettings().setAppCacheEnabled(true);//支持应用缓存
        cibn_pictext_wv.getSettings().setDomStorageEnabled(true);//开启DOM storage API功能
        cibn_pictext_wv.getSettings().setDatabaseEnabled(true);//开启database存储API功能
        cibn_pictext_wv.getSettings().setPluginState(WebSettings.PluginState.ON);//打开插件，来支持视频的播放
        cibn_pictext_wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        cibn_pictext_wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持js弹出窗口
    }
    private class mWebViewClient extends WebChromeClient {
        private View myView = null;
        private CustomViewCallback myCallback = null;
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //进度
            cibn_show_pg.setProgress(newProgress);
            // Hides the bar once the page reports full progress.
            if (newProgress == 100) {
                cibn_show_pg.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            //如果一个视图已经存在，那么立刻终止
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }
            // Swaps the WebView out of its parent for the video view and forces landscape.
            // onHideCustomView later reverses this.
            ViewGroup parent = (ViewGroup) cibn_pictext_wv.getParent();
            parent.removeView(cibn_pictext_wv);
            parent.addView(view);
            myView = view;
            myCallback = callback;
            mChromeClient = this;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // Only acts while a video view is showing. It tells the WebView the view is gone, puts
            // the WebView back into the same parent and returns to portrait.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }
                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                parent.addView(cibn_pictext_wv);
                myView = null;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);
        // Records the orientation that handleBackPressedEvent checks.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前为横屏
            islandport=false;
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 当前为竖屏
            islandport=true;
        }
    }
    /**
     * Exposed to page scripts as "JavaScriptInterface".
     */
    public class JavaScriptInterface {
        private Context context;
        public JavaScriptInterface(Context context){
            this.context=context;
        }
        @JavascriptInterface
        public void showToast(String webMessage){
            // Passes the page's message to showMsg.
            showMsg(webMessage);
        }
    }
    @Subscribe
    public void onNotifyData(LoginInfo nologinInfo) {
        // Later cookie syncs use this login's id for uid.
        this.loginInfo=nologinInfo;
        Log.d("webfragment","登录成功"+nologinInfo.toString());
    }
}
