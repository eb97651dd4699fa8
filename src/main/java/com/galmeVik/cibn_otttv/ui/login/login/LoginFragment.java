/*
 * Runs a phone login screen with two modes chosen by loginModel: password login, and a fast login
 * where an SMS code is typed into the password field. It also offers QQ and WeChat login through
 * ShareSDK. Clicks check the number with verifyNumber and pass it to the injected LoginPresenter.
 * Third-party callbacks post messages to two handlers, and mHandler is the one that finally calls
 * presenter.setData with the platform's name, token and icon. SaveLoginData writes the LoginInfo
 * to a file named auth, posts it on the Otto bus and closes the activity with RESULT_OK.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerLoginComponent;
import com.galmeVik.cibn_otttv.modules.LoginModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.widget.TimeButton;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.mob.tools.utils.UIHandler;
import com.squareup.otto.Bus;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

public class LoginFragment extends CibnBaseFragment implements View.OnClickListener, Handler.Callback, PlatformActionListener {
    /**
     * Filled by LoginFragment_MembersInjector. SaveLoginData posts the saved LoginInfo on it.
     */
    @Inject
    protected Bus bus;
    @InjectView(R.id.cibn_login_register)
    protected TextView cibn_login_register;

    @InjectView(R.id.cibn_login_left)
    protected TextView cibn_login_left;

    @InjectView(R.id.cibn_login_right)
    protected TextView cibn_login_right;

    @InjectView(R.id.cibn_forget_password)
    protected TextView cibn_forget_password;

    @InjectView(R.id.cibn_number)
    protected EditText cibn_number;

    @InjectView(R.id.cibn_password)
    protected EditText cibn_password;

    @InjectView(R.id.cibn_login_sure)
    protected ImageView cibn_login_sure;

    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    @InjectView(R.id.cibn_password_kejian)
    protected CheckBox cibn_password_kejian;

    /**
     * Set up in initLayout with its before and after labels and a length of 60 * 1000. It is shown
     * only while loginModel is true.
     */
    @InjectView(R.id.cibn_get_password)
    protected TimeButton cibn_get_password;

    @InjectView(R.id.cibn_third_qq)
    protected LinearLayout cibn_third_qq;
    @InjectView(R.id.cibn_third_weic)
    protected LinearLayout cibn_third_weic;

    @Inject
    LoginPresenter presenter;

    /**
     * false means password login (the left tab); true means SMS-code login (the right tab), and
     * authorize also sets it. SaveLoginData reads it to decide whether to mark the login as
     * normal.
     */
    private boolean loginModel = false;

    /**
     * Static, so it holds the QQ or Wechat instance created most recently by any LoginFragment.
     */
    public static Platform platform;

    /**
     * Codes 1 to 5 are handled in handleMessage through UIHandler. MSG_LOGIN is also sent to
     * mHandler, which expects a Platform in obj.
     */
    private static final int MSG_USERID_FOUND = 1;

    private static final int MSG_LOGIN = 2;

    private static final int MSG_AUTH_CANCEL = 3;

    private static final int MSG_AUTH_ERROR = 4;

    private static final int MSG_AUTH_COMPLETE = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.cibn_fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    /**
     * updateTitleButton and updateUI run first so the tabs and fields match loginModel before any
     * click can arrive.
     */
    private void initLayout() {
        // updateTitleButton and updateUI paint the tabs and visibility for the current loginModel
        // before any listener is attached.
        updateTitleButton();
        updateUI();
        cibn_login_register.setOnClickListener(this);
        cibn_login_left.setOnClickListener(this);
        cibn_login_right.setOnClickListener(this);
        cibn_login_sure.setOnClickListener(this);
        cibn_third_qq.setOnClickListener(this);
        cibn_third_weic.setOnClickListener(this);
        cibn_get_password.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
        cibn_forget_password.setOnClickListener(this);
        cibn_get_password.setTextAfter("重新获取").setTextBefore("获取密码").setLenght(60 * 1000);
        cibn_password_kejian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both branches set TYPE_CLASS_TEXT with their password variation.
                    cibn_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    cibn_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The component is built with a LoginModule wrapping this fragment, and inject then fills
        // presenter and bus. Both are null until this runs.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_login_left:
                // Each tab sets the mode and then repaints both the tab styling and the field
                // visibility.
                loginModel = false;
                updateTitleButton();
                updateUI();
                break;
            case R.id.cibn_login_right:
                loginModel = true;
                updateTitleButton();
                updateUI();
                break;
            case R.id.cibn_get_password://获取验证码
                // An empty number shows a message and breaks before the keyboard is hidden. A
                // number that fails verifyNumber disables the button through setMyClick(false). A
                // valid one, such as 13812345678, asks the presenter for an SMS code.
                if (TextUtils.isEmpty(cibn_number.getText().toString())) {
                    showMsg("电话号码为空");
                    break;
                } else {
                    if (verifyNumber(cibn_number.getText().toString())) {
                        presenter.setDataFastSms(cibn_number.getText().toString());
                    } else {
                        // setYanzhen passes true back to the same method once showMessage reports
                        // that the code was sent.
                        cibn_get_password.setMyClick(false);
                        showMsg("电话号码不正确");
                    }
                }
                CibnUtils.hideKeyboard(getActivity(), cibn_get_password);
                break;
            case R.id.cibn_login_sure:
                // The same empty and format checks as above. The progress dialog opens only when a
                // request is actually sent.
                if (TextUtils.isEmpty(cibn_number.getText().toString())) {
                    showMsg("电话号码为空");
                    break;
                } else {
                    if (verifyNumber(cibn_number.getText().toString())) {
                        showProgress();
                        // In fast mode, cibn_password holds the SMS code rather than a password.
                        if (!loginModel) {
                            presenter.setData(cibn_number.getText().toString(), cibn_password.getText().toString());
                        } else {
                            presenter.setDataFast(cibn_number.getText().toString(), cibn_password.getText().toString());
                        }
                    } else {
                        showMsg("电话号码不正确");
                    }
                }
                CibnUtils.hideKeyboard(getActivity(), cibn_login_sure);
                break;
            case R.id.cibn_forget_password:// 忘记密码
                // Forget-password and register open the same RegisterFragment in
                // fragment_container. They differ only in the "from" value placed in the bundle.
                Bundle forgetBundle = new Bundle();
                forgetBundle.putString("from", "forget");
                getCibnActivity().gotoFragment(RegisterFragment.class, R.id.fragment_container, true, forgetBundle, true);
                break;
            case R.id.cibn_login_register:// 主页面注册
                Bundle bundle = new Bundle();
                bundle.putString("from", "register");
                getCibnActivity().gotoFragment(RegisterFragment.class, R.id.fragment_container, true, bundle, true);
                break;
            case R.id.cibn_third_qq:// QQ
                // The new platform is kept in the static field and then authorized. Its callbacks
                // return to this fragment through the listener set in authorize.
                platform = new QQ(getActivity());
                authorize(platform);
                break;
            case R.id.cibn_third_weic:// 微信
                platform = new Wechat(getActivity());
                authorize(platform);
                break;
        }
    }

    private void updateUI() {
        // Fast mode shows the get-code button and hides the show-password checkbox. Password mode
        // does the reverse.
        if (loginModel) {
            cibn_password_kejian.setVisibility(View.GONE);
            cibn_get_password.setVisibility(View.VISIBLE);
        } else {
            cibn_password_kejian.setVisibility(View.VISIBLE);
            cibn_get_password.setVisibility(View.GONE);
        }
    }

    private void updateTitleButton() {
        // The active tab gets the top_center background and white text, and the other tab gets red
        // text. For example, in fast mode the right tab is white on top_center.
        if (loginModel) {
            cibn_login_left.setBackgroundResource(R.drawable.cibn_login_top_left);
            cibn_login_right.setBackgroundResource(R.drawable.cibn_login_top_center);
            cibn_login_right.setTextColor(Color.parseColor("#ffffff"));
            cibn_login_left.setTextColor(Color.parseColor("#ed4747"));
        } else {
            cibn_login_left.setBackgroundResource(R.drawable.cibn_login_top_center);
            cibn_login_right.setBackgroundResource(R.drawable.cibn_login_top_right);
            cibn_login_right.setTextColor(Color.parseColor("#ed4747"));
            cibn_login_left.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    //第三方公共代码
    private void authorize(Platform plat) {
        // The flag is set before any callback, so a third-party login reaching SaveLoginData is
        // not marked as normal.
        loginModel = true;
        // An existing authorization is removed first, so showUser goes through authorization again
        // instead of reusing a stored account.
        if (plat.isValid()) {
            plat.removeAccount();
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        // Requests the user's info. The result arrives in onComplete, onError or onCancel with
        // ACTION_USER_INFOR.
        plat.showUser(null);
    }

    /**
     * Reached through UIHandler with this fragment as callback. Each case shows a toast, and
     * returning false tells the caller the message was not consumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(getActivity(), R.string.userid_found, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_LOGIN: {
                // msg.obj here is the platform name String set by login(), formatted into the
                // logining string.
                String text = getString(R.string.logining, msg.obj);
                Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                System.out.println("---------------");
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(getActivity(), R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(getActivity(), R.string.auth_error, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(getActivity(), R.string.auth_complete, Toast.LENGTH_SHORT).show();
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // For ACTION_USER_INFOR, a completion toast is queued and login() queues a MSG_LOGIN toast
        // carrying the name. The Platform message to mHandler is sent for every action, and that
        // message is what calls the presenter.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            login(platform.getName(), platform.getDb().getUserId(), res);
        }
        Message message = new Message();
        message.what = MSG_LOGIN;
        // mHandler casts obj to Platform, so this message must carry the Platform itself, not its
        // name.
        message.obj = platform;
        mHandler.sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Only the user-info action shows the error toast, but the stack trace is printed for any
        // action.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    /**
     * Sends only the platform name to handleMessage, where it is formatted into the logining
     * toast.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }


    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment, so
     * messages are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOGIN: {
                    Platform platform = (Platform) msg.obj;
                    showProgress();
                    // Uses the three-argument setData with the name, token and icon stored in the
                    // platform's db after authorization.
                    presenter.setData(platform.getDb().getUserName(), platform.getDb().getToken(), platform.getDb().getUserIcon());
                }
                break;
            }
        }
    };

    //保存登陆信息
    public void SaveLoginData(LoginInfo loginInfo) {
        //登陆成功；
        mHideProgress();
        // Only password login, where loginModel is false, sets the isnormal marker.
        if (!loginModel) {
            loginInfo.isnormal = "ture";//如果是普通登陆加上该标识
        }
        // The mobile number is always read from the number field, so after a third-party login it
        // is whatever that field contains.
        loginInfo.mobile = cibn_number.getText().toString();
        File mFile = new File(getActivity().getFilesDir(), "auth");
        // Writing to the file comes before bus.post and finish, so subscribers and the calling
        // activity see a login that has already been saved.
        CibnUtils.serialize(loginInfo, mFile.getAbsolutePath());
        Toast.makeText(getActivity(), "登录成功！", Toast.LENGTH_SHORT).show();
        bus.post(loginInfo);
        finishLoginSuccessful();
    }


    protected void finishLoginSuccessful() {
        Intent intent = new Intent();
        // RESULT_OK with an empty Intent tells the caller that login succeeded, without passing
        // extra data.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * 校验手机号格式：共11位，第1位为1，第2位为3、4、5、6、8之一
     */
    private boolean verifyNumber(String mobiles) {
        // The regex must match the whole string. For example, "13912345678" passes: 1, then 3,
        // then nine digits. "12912345678" fails on its second digit, and ten-digit input fails on
        // length. TextUtils.isEmpty also treats null as empty.
        Boolean result = false;
        String telRegex = "[1][34568]\\d{9}";// "[1]"代表第1位为数字1，"[34568]"代表第二位可以为34568，
        if (TextUtils.isEmpty(mobiles)) {
            showMsg("电话号码不正确");
        } else {
            result = mobiles.matches(telRegex);
        }
        return result;
    }


    //显示信息，通过短信获取验证码的返回
    public void showMessage(String message) {
        // Shows a fixed "code sent" text and then re-enables the countdown button through
        // setYanzhen.
        showMsg("验证码已发送");
        setYanzhen();
    }

    //显示加载进度条
    public void showProgress() {
        // Delegates to the inherited three-argument showProgress with a null first argument.
        // mHideProgress closes the same dialog.
        showProgress(null, "请求数据",
                "请稍等");
    }

    //关闭加载进度条
    public void mHideProgress() {
        hideProgress();
    }

    //倒计时
    public void setYanzhen() {
        cibn_get_password.setMyClick(true);
    }

}
