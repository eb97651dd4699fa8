/*
 * Shows a product page in a WebView, chosen by an id passed in the launching intent. onCreate sets
 * the layout, reads any stored login info, then configures the WebView; before loading it stores a
 * uid cookie for the product URL so the page sees the signed-in user, or uid 0 with no login.
 * Links load in place except a set-address link, which opens MainActivity, and back walks page
 * history before closing the activity.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.galmeVik.cibn_otttv.utils.Constants;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.cibn_show_pg)
    protected ProgressBar cibn_show_pg;
    @InjectView(R.id.cibn_pictext_wv)
    protected WebView cibn_pictext_wv;
    LoginInfo loginInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_fragment_pictext);
        // initData must run before initLayout, since the cookie value built there reads loginInfo.
        initData();
        initLayout();
    }

    private void initData() {
        if (CibnUtils.provideLoginInfo(this)!=null)
            loginInfo= CibnUtils.provideLoginInfo(this);
    }

    private void initLayout() {
        cibn_show_pg.setMax(100);
        cibn_pictext_wv.getSettings().setJavaScriptEnabled(true);
        cibn_pictext_wv.setWebChromeClient(new mWebViewClient());
        cibn_pictext_wv.setWebViewClient(new webViewClient());
        cibn_pictext_wv.getSettings().setSupportZoom(true);
        cibn_pictext_wv.getSettings().setBuiltInZoomControls(true);
        // Without an id extra nothing is loaded and the WebView stays empty.
        if(getIntent().getStringExtra("id")!=null){
            // Example: id 42 with login id 7 sets cookie uid=7 on URL_PRODUCT followed by 42; with
            // no login info the cookie is uid=0.
            synCookies(this, Constants.URL_PRODUCT+getIntent().getStringExtra("id"), "uid=" + (loginInfo==null?0:loginInfo.id));
            cibn_pictext_wv.loadUrl( Constants.URL_PRODUCT+getIntent().getStringExtra("id"));
        }
        cibn_pictext_wv.setOnClickListener( this );
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {

    }

    public static void synCookies(Context context, String url, String cookies) {
        // createInstance must precede CookieSyncManager.getInstance, which otherwise throws; sync
        // then flushes the new cookie to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
    }
    private class webViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing the set-address marker is not loaded; MainActivity starts with
            // extra fragment=web instead, and returning true suppresses the WebView's own handling
            // in both branches.
            if(url.contains("unsafe:cibn://setAddress")){
                Intent intent =new Intent(WebActivity.this,MainActivity.class);
                intent.putExtra("fragment","web");
                startActivity(intent);
            }else{
                view.loadUrl( url);
            }
            return true;
        }
    }
    @Override
    public void onBackPressed() {
        if (cibn_pictext_wv.canGoBack()) {
            cibn_pictext_wv.goBack();
        } else {
            super.onBackPressed();
        }
    }



    private class mWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //动态显示加载进度条
            cibn_show_pg.setProgress(newProgress);
            if (newProgress == 100) {
                cibn_show_pg.setVisibility(View.GONE);//加载完移除进度条
            }
            super.onProgressChanged(view, newProgress);
        }

    }

}
