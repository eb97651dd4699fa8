/*
 * Hosts the login screen. onCreate inflates the layout, looks up the optional loading view, starts
 * ShareSDK and places LoginFragment in fragment_container. setupComponent builds a login
 * sub-component from the app component and a LoginSubModule bound to this activity, and its inject
 * call fills the bus field. The activity listens on the Otto bus only between onResume and
 * onPause, and error events posted in that span hide the loading view and show a toast. ShareSDK
 * is stopped in onDestroy before the superclass teardown runs.
 */
package com.galmeVik.cibn_otttv.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerLoginSubComponent;
import com.galmeVik.cibn_otttv.libs.event.NetworkErrorEvent;
import com.galmeVik.cibn_otttv.models.XzjApiError;
import com.galmeVik.cibn_otttv.modules.LoginSubModule;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 展示用户登录的Activity。
 */
public class LoginActivity extends BaseActivity {
    @Inject
    protected Bus bus;
    @InjectView(R.id.fragment_container)
    protected FrameLayout fragmentContainer;
    /**
     * Null when the layout has no general_loading view, so the show and hide methods check it
     * before use.
     */
    private View mGeneralLoading;

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, because Otto rejects unregistering an object
        // that is not registered, so the two must stay balanced. Events posted while paused are
        // not delivered here.
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus field must already be set by setupComponent at this point, or this call fails.
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_login_activity);
        mGeneralLoading = findViewById(R.id.general_loading);

        // Started before the fragment is added, so the login fragment can use ShareSDK as soon as
        // it exists; the matching stop is in onDestroy.
        ShareSDK.initSDK(this);
        initLayout();
    }

    @Override
    public void showGeneralLoading() {
        if (mGeneralLoading != null) {
            mGeneralLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideGeneralLoading() {
        if (mGeneralLoading != null) {
            mGeneralLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 设置展示内容Fragment
     */
    private void initLayout() {
        gotoFragment(LoginFragment.class, R.id.fragment_container, false, false);
    }

    @Override
    protected void setupComponent(final AppComponent appComponent) {
        DaggerLoginSubComponent.builder()
                .appComponent(appComponent)
                .loginSubModule(new LoginSubModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, the reverse of onCreate, where the SDK is started after
        // super.onCreate.
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Subscribe
    public void onNetworkError(final NetworkErrorEvent event) {
        hideGeneralLoading();
        // A fixed message, shown for every network error event whatever its details.
        showToast("\u5f53\u524d\u7f51\u7edc\u4e0d\u4f73");
    }

    @Subscribe
    public void onNewApiError(final XzjApiError event) {
        hideGeneralLoading();
        // The toast text is whatever message the API error event carries.
        showToast(event.getError());
    }

    /**
     * 显示系统消息
     *
     * @param string 消息内容
     */
    public void showToast(final String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }
}
