/*
 * Settings screen with a back button, an about entry, an update check and logout. Dagger fills
 * presenter and bus through setupComponent, the view injector fills the four views, and initLayout
 * routes all four views' clicks into the single onClick. An update check shows progress and sends
 * the installed versionCode to the presenter; upUI receives the answer, hides the progress and
 * compares version codes. Logout clears the stored login, posts an event on the bus and closes the
 * page.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerSettingComponent;
import com.galmeVik.cibn_otttv.modules.SettingModule;
import com.galmeVik.cibn_otttv.pojo.ApkInfo;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.galmeVik.cibn_otttv.utils.Constants;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 设置: about us, update check and log out.
 */
public class SettingFragment extends CibnBaseFragment implements View.OnClickListener {

    @Inject
    SettingPresenter presenter;

    @Inject
    protected Bus bus;

    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    @InjectView(R.id.cibn_setting_about)
    protected TextView cibn_setting_about;

    @InjectView(R.id.cibn_setting_updata)
    protected TextView cibn_setting_updata;

    @InjectView(R.id.cibn_setting_logout)
    protected TextView cibn_setting_logout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLayout dereferences the four bound views, so they must be non-null by this point.
        initLayout();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // presenter and bus stay null until this inject call runs, and onClick uses both.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build().inject(this);
    }

    private void initLayout() {
        xzj_back_iv.setOnClickListener(this);
        cibn_setting_about.setOnClickListener(this);
        cibn_setting_updata.setOnClickListener(this);
        cibn_setting_logout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id not listed here falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_setting_about:
                getCibnActivity().gotoThirdFragment(AboutUsFragment.class, null);
                break;
            case R.id.cibn_setting_updata:
                // The server compares its newest versionCode with the one sent as "id".
                showProgress();
                presenter.setData(String.valueOf(getVersionCode()), Constants.CHANNEL_URL);
                break;
            case R.id.cibn_setting_logout:
                CibnUtils.clearLogin(getActivity()); // 清除登录缓存
                // The my-info tab stays resumed under this page, so it gets the event and shows
                // the guest header.
                bus.post(new XzjBusEvent.MyInfoData());
                showMsg("已退出登录");
                onBackPressed();
                break;
        }
    }

    /**
     * 检查更新的结果: a release with a higher versionCode than the installed one is newer.
     */
    public void upUI(ApkInfo apkInfo) {
        mHideProgress();
        // Example: a remote versionCode of " 12" trims and parses to 12; with 10 installed, 12 >
        // 10 shows the new-version message. A null apkInfo, a null apk, or a code that does not
        // parse becomes 0 or is skipped, giving the up-to-date message.
        if (apkInfo != null && apkInfo.apk != null && toInt(apkInfo.apk.versionCode) > getVersionCode()) {
            showMsg("发现新版本" + (apkInfo.apk.version == null ? "" : apkInfo.apk.version));
        } else {
            showMsg("已是最新版本");
        }
    }

    private int getVersionCode() {
        try {
            // Falls back to 0 if the package lookup fails; upUI then treats any positive remote
            // code as newer.
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private int toInt(String s) {
        try {
            // A null string (NullPointerException from trim) or non-numeric text is caught and
            // yields 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both analytics calls key the page by the same class name, so start and end pair up.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
