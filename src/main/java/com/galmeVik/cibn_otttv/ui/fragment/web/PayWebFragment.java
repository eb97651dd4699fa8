/*
 * Shows a payment page in a fragment's WebView with a progress bar tracking load. After the view
 * is created, initLayout configures the WebView, attaches both clients and loads the URL from the
 * arguments; links stay in the same WebView, and back presses walk its history first.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

public class PayWebFragment extends CibnBaseFragment{
    /**
     * These fields are protected, not private, so the same-package view injector can assign them
     * directly.
     */
    @InjectView(R.id.cibn_show_pg)
    protected ProgressBar cibn_show_pg;
    @InjectView(R.id.cibn_pictext_wv)
    protected WebView cibn_pictext_wv;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_payweb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }



    private void initLayout() {
        cibn_pictext_wv.setWebChromeClient(new mWebViewClient());
        cibn_pictext_wv.setWebViewClient(new webViewClient());
        cibn_pictext_wv.getSettings().setSupportZoom(true);
        cibn_pictext_wv.getSettings().setBuiltInZoomControls(true);
        initWebViewSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposes this fragment to page scripts under the name JavaScriptInterface only from
            // API 17 upward; on older devices pages see no such object.
            cibn_pictext_wv.addJavascriptInterface(this, "JavaScriptInterface");
        }
        // Requires an arguments bundle carrying the URL under the key payurl; with no arguments
        // getArguments returns null and this line throws.
        cibn_pictext_wv.loadUrl( getArguments().getString( "payurl" ));
    }


    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    private void initWebViewSettings() {
        WebSettings webSettings = cibn_pictext_wv.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString("cibn_mobile_shop");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every requested URL into this same WebView and returning true keeps
            // navigation inside the fragment instead of handing links to another app.
            view.loadUrl(url);
            return true;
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

    @Override
    public boolean handleBackPressedEvent() {
        // true means the press was consumed by stepping back in page history; false, with no
        // history left, leaves the press to the caller.
        if (cibn_pictext_wv.canGoBack()) {
            cibn_pictext_wv.goBack();
            return true;
        }

        return false;
    }
}
