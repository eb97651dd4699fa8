/*
 * Hosts a bottom bar of five tabs, each opening a first-level fragment. Every click goes through
 * clickBottomButton, which ignores the tab already selected. Otherwise it records the button id in
 * mCurrentSelection, sets the checked state of all buttons, and opens the fragment at that
 * button's index in fragments. The Otto bus is registered in onResume and unregistered in onPause,
 * so network and API error events show toasts only while the activity is resumed. ShareSDK is
 * started in onCreate and stopped in onDestroy. setupComponent fills bus and presenter.
 */
package com.galmeVik.cibn_otttv.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerMainComponent;
import com.galmeVik.cibn_otttv.libs.event.NetworkErrorEvent;
import com.galmeVik.cibn_otttv.models.PetModel;
import com.galmeVik.cibn_otttv.models.XzjApiError;
import com.galmeVik.cibn_otttv.modules.MainModule;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView {
    @Inject
    protected Bus bus;

    @InjectView(R.id.btn_home_home)
    protected CheckedTextView homeButton;
    @InjectView(R.id.btn_home_toplist)
    protected CheckedTextView toplistButton;
    @InjectView(R.id.btn_home_order)
    protected CheckedTextView orderButton;
    @InjectView(R.id.btn_home_account)
    protected CheckedTextView accountButton;
    @InjectView(R.id.btn_home_me)
    protected CheckedTextView meButton;

    /**
     * Holds the resource id of the selected button, not an index. Its start value of -1 lets the
     * first clickBottomButton call in onCreate pass the inequality check.
     */
    private int mCurrentSelection = -1;
    /**
     * Position i here pairs with position i in fragments, so the two arrays must keep the same
     * order and length. For example, btn_home_order at index 2 opens BraleTorShoppingFragment.
     */
    private int[] buttonIds = new int[]{
            R.id.btn_home_home, R.id.btn_home_toplist, R.id.btn_home_order, R.id.btn_home_account, R.id.btn_home_me
    };

    /**
     * First-level fragments, indexed like buttonIds; isFirstLevelFragment also treats each of
     * these classes as first level.
     */
    @SuppressWarnings("unchecked")
    private Class<? extends CibnBaseFragment>[] fragments = new Class[]{
            CibnHomeFragment.class,
            CategoryFragment.class,
            BraleTorShoppingFragment.class,
            PicTextShopFragment.class,
            CibnMyInfoFragment.class};

    @Inject
    MainPresenter presenter;

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_activity_home);
        //初始化ShareSDK
        ShareSDK.initSDK(this);
        initLayout();
        // Selects the home tab so a fragment is showing at start. initEx runs after it, so any
        // fragment it opens goes on top of the home tab.
        clickBottomButton(homeButton);
        initEx();
    }


    @Override
    public void onPause() {
        super.onPause();
        // 注销Event Bus
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    private void initEx() {
        // Any non-empty "fragment" extra opens MyAddressFragment, whatever its value.
        String fragment = getIntent().getStringExtra("fragment");
        if (!TextUtils.isEmpty(fragment)){
            gotoSecondFragment(MyAddressFragment.class);
        }
    }

    private void initLayout() {
        // All five listeners forward to clickBottomButton with the clicked view, whose id picks
        // the tab.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });

        toplistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });

        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });


        meButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });

    }

    public void clickBottomButton(View button) {
        // Re-clicking the current tab does nothing, so its fragment is not opened a second time.
        if (mCurrentSelection != button.getId()) {
            hideGeneralLoading();
            selectNewButton(button.getId());
        }
    }

    private void selectNewButton(int buttonResId) {
        // 记录标识
        mCurrentSelection = buttonResId;
        // 更新UI
        updateUI();
        // Runs after mCurrentSelection and the checked states are updated. An id missing from
        // buttonIds throws from getButtonIndexByResId before any fragment is opened.
        gotoFirstLevelFragment(fragments[getButtonIndexByResId(buttonResId)]);
    }

    private void updateUI() {
        for (int i = 0; i < buttonIds.length; i++) {
            // Looks up each button by id rather than through the fields, and checks only the one
            // whose id equals mCurrentSelection.
            CheckedTextView ctv = (CheckedTextView) findViewById(buttonIds[i]);
            ctv.setChecked(mCurrentSelection == buttonIds[i]);
        }
    }

    /**
     * Find the position of resId in buttonIds
     *
     * @param buttonResId button的resId
     * @return button id在buttonIds中的位置
     */
    private int getButtonIndexByResId(int buttonResId) {
        // Linear search through the five ids. An id that is not in buttonIds, for example a
        // different view passed to the public clickBottomButton, reaches the throw.
        for (int i = 0; i < buttonIds.length; i++) {
            if (buttonResId == buttonIds[i]) {
                return i;
            }
        }
        // 未找到则说明有错
        throw new IllegalArgumentException();
    }

    /**
     * 一级页面
     *
     * @param cls Fragment标识
     * @return boolean是否首页面
     */
    @Override
    public boolean isFirstLevelFragment(Class cls) {
        // Compares classes by identity, so subclasses of these fragments do not match here. Such
        // classes fall through to the base class answer.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == cls) {
                return true;
            }
        }
        return super.isFirstLevelFragment(cls);
    }

    @Override
    protected void setupComponent(com.galmeVik.cibn_otttv.component.AppComponent appComponent) {
        // Builds the component from the app component and a MainModule bound to this activity,
        // then fills the @Inject fields bus and presenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册Event Bus
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setItems(List<PetModel> items) {

    }

    @Subscribe
    public void onNetworkError(NetworkErrorEvent event) {
        // Otto calls this only while the activity is registered, between onResume and onPause. It
        // clears the loading indicator first and then shows a fixed poor-network message.
        hideGeneralLoading();
        showToast("当前网络不佳");
    }

    @Subscribe
    public void onNewApiError(XzjApiError event) {
        hideGeneralLoading();
        // Shows the error text carried by the event.
        showToast(event.getError());
    }

    /**
     * 显示 toast
     *
     * @param string 内容文字
     */
    public void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Removes the account of LoginFragment's static platform only if it is non-null and valid,
        // and does so before ShareSDK is stopped.
        if (LoginFragment.platform != null && LoginFragment.platform.isValid()) {
            LoginFragment.platform.removeAccount();
        }
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result straight to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
