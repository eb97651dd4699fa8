/*
 * Drives one screen for two flows chosen by the "from" argument: a register flow and a recover
 * flow. The code button sends the phone number to the presenter. The submit button validates
 * number, yanzhen and password before sending all three. mFlag picks the register or recover
 * presenter method in both cases. The presenter answers through setYanzhen after a code request
 * succeeds, SaveLoginData after a submit succeeds, and mHideProgress on errors. SaveLoginData
 * stores the result in a file, posts it on the bus and closes the activity with RESULT_OK.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerRegisterComponent;
import com.galmeVik.cibn_otttv.modules.RegisterModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.TimeButton;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;

import java.io.File;

import javax.inject.Inject;

public class RegisterFragment extends CibnBaseFragment implements View.OnClickListener {
    @Inject
    RegisterPresenter presenter;
    @Inject
    protected Bus bus;
    @InjectView(R.id.cibn_register_sure)
    protected ImageView cibn_register_sure;
    @InjectView(R.id.cibn_register_yanzheng)
    protected TimeButton cibn_register_yanzheng;
    @InjectView(R.id.cibn_register_number)
    protected EditText cibn_register_number;
    @InjectView(R.id.cibn_register_yanzheng_tv)
    protected EditText cibn_register_yanzheng_tv;
    @InjectView(R.id.cibn_register_password)
    protected EditText cibn_register_password;
    @InjectView(R.id.cibn_register_againpassword)
    protected EditText cibn_register_againpassword;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    @InjectView(R.id.cibn_register_title)
    protected TextView cibn_register_title;
    @InjectView(R.id.cibn_password_kejian_one)
    protected CheckBox cibn_password_kejian_one;
    @InjectView(R.id.cibn_password_kejian)
    protected CheckBox cibn_password_kejian;
    /**
     * True for the register flow and false for the recover flow; set in initLayout and read by
     * onClick to choose the presenter method.
     */
    private boolean mFlag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.cibn_fragment_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the saved state to the code button before initLayout configures it.
        cibn_register_yanzheng.onCreate(savedInstanceState);
        initLayout();
    }

    private void initLayout() {
        // Requires an arguments Bundle. Any value of "from" other than "register", including a
        // missing key, selects the recover flow; calling equals on the literal keeps a null value
        // from throwing.
        if ("register".equals(getArguments().getString("from"))) {
            mFlag = true;
        } else {
            mFlag = false;
        }
        if (mFlag == true) {
            cibn_register_title.setText("注册");
            cibn_register_sure.setBackgroundResource(R.drawable.cibn_register_bt);
        } else {
            cibn_register_title.setText("忘记密码");
            cibn_register_sure.setBackgroundResource(R.drawable.cibn_register_bt2);
        }
        // The button gets its two labels and a length of 60 * 1000 = 60000.
        cibn_register_yanzheng.setTextAfter("重新获取").setTextBefore("获取验证码")
                .setLenght(60 * 1000L);//倒计时

        cibn_register_sure.setOnClickListener(this);
        cibn_register_yanzheng.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
        // Each checkbox toggles one field only: this one the password field, the next one the
        // repeat field. Checked shows the text, and unchecked masks it again.
        cibn_password_kejian_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 选中时将密码设置为可见的
                    cibn_register_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 没选中时设置显示模式为：文字和密码互斥
                    cibn_register_password.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        cibn_password_kejian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cibn_register_againpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 没选中时设置显示模式为：文字和密码互斥
                    cibn_register_againpassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the register component from the shared app component and a RegisterModule holding
        // this fragment, then fills the @Inject fields presenter and bus.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_register_yanzheng: {
                String number = cibn_register_number.getText().toString();
                // An empty number is caught here, before verifyNumber would show the same message;
                // setMyClick is not called in this case.
                if (TextUtils.isEmpty(cibn_register_number.getText().toString())) {
                    showMsg("电话号码为空");
                } else {
                    if (verifyNumber(number)) {
                        if (mFlag == true) {
                            presenter.setData(number);
                        } else {
                            presenter.setRecoverData(number);
                        }

                    } else {
                        // Passes false to the code button when the number fails the pattern;
                        // setYanzhen passes true once a code request succeeds.
                        cibn_register_yanzheng.setMyClick(false);
                    }
                }
            }

            break;
            case R.id.cibn_register_sure:
                String mobile = cibn_register_number.getText().toString();
                String yanzhen = cibn_register_yanzheng_tv.getText().toString();
                String password = cibn_register_password.getText().toString();
                // && stops at the first failing check, so each tap shows one message: a bad number
                // skips the yanzhen and password checks.
                if (verifyNumber(mobile) && verityYanzhen(yanzhen) && verifyPassword()) {
                    // 开始进行登录操作
                    showProgress();
                    // The progress dialog opened just above stays up until SaveLoginData or
                    // onError calls mHideProgress.
                    if (mFlag == true) {
                        presenter.setData(mobile, password, yanzhen);
                    } else {
                        presenter.setRecoverData(mobile, password, yanzhen);
                    }
                }
                break;
        }
    }

    /**
     * Only checks that yanzhen is not empty; its length and content are not checked here.
     */
    private boolean verityYanzhen(String yanzheng) {
        boolean valid = true;
        if (TextUtils.isEmpty(yanzheng)) {
            showMsg("验证码未填写");
            valid = false;
            return valid;
        }
        return valid;
    }

    /**
     * 验证手机电话号码
     */
    private boolean verifyNumber(String mobiles) {
        boolean valid = true;
        // Example: 13812345678 matches (1, then 3, then nine digits), 12812345678 fails on the
        // second digit, and a 10-digit number fails the count. matches needs the whole string to
        // fit, so spaces or a +86 prefix also fail.
        String telRegex = "[1][34568]\\d{9}";//"[1]"代表第1位为数字1，"[34568]"代表第二位可以为3、4、5、6、8，       "\\d{9}"代表后面是可以是0～9的9位数字
        if (TextUtils.isEmpty(mobiles)) {
            showMsg("电话号码为空");
            valid = false;
            return valid;
        } else {
            if (!mobiles.matches(telRegex)) {
                showMsg("电话号码不正确");
            }
            return mobiles.matches(telRegex);
        }
    }

    /**
     * 验证密码格式是字母、数字组合
     */
    private boolean verifyPassword(String password) {
        // The lookahead rejects a string made only of letters or only of digits, and the class
        // allows only ASCII letters and digits: abc123 passes, abcdef and 123456 fail, and abc12!
        // fails on the symbol.
        String telRegex = "^(?!([a-zA-Z]+|\\d+)$)[a-zA-Z\\d]{6,20}";
        return password.matches(telRegex);
    }

    /**
     * Checks the password field in a fixed order and shows only the first problem: empty, shorter
     * than 6, longer than 20, wrong mix, then a mismatch with the repeat field. The length tests
     * run before the pattern, so the 5-character abc12 gets the too-short message rather than the
     * mix message.
     */
    private boolean verifyPassword() {
        boolean valid = false;
        if (TextUtils.isEmpty(cibn_register_password.getText().toString())) {
            showMsg("密码未填写");
        } else if (cibn_register_password.getText().toString().length() < 6) {
            showMsg("密码不足6位");
        } else if (cibn_register_password.getText().toString().length() > 20) {
            showMsg("密码大于20位");
        } else if (verifyPassword(cibn_register_password.getText().toString()) == false) {
            showMsg("密码必须是6~20位字母、数字组合");
        } else if (cibn_register_password.getText().toString().equals(cibn_register_againpassword.getText().toString()) == false) {
            showMsg("密码不一致");
        } else {
            valid = true;
        }
        return valid;
    }

    public void onBack() {
        onBackPressed();
    }

    /**
     * Called by the presenter when a submit returns LoginInfo. mobile is filled from the number
     * field before serializing, so the stored copy and the bus event both carry it.
     */
    public void SaveLoginData(LoginInfo loginInfo) {
        mHideProgress();
        loginInfo.isnormal = "ture";
        loginInfo.mobile = cibn_register_number.getText().toString();
        // The result goes to a file named auth in the app's files directory through
        // CibnUtils.serialize.
        File mFile = new File(getActivity().getFilesDir(), "auth");
        CibnUtils.serialize(loginInfo, mFile.getAbsolutePath());
        Toast.makeText(getActivity(), "登录成功！", Toast.LENGTH_SHORT).show();
        // Posted before the activity finishes, while this fragment and its activity still exist.
        bus.post(loginInfo);
        finishLoginSuccessful();
    }

    protected void finishLoginSuccessful() {
        Intent intent = new Intent();
        // RESULT_OK with an empty intent tells the starting activity only that the flow succeeded;
        // no data travels in the intent.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    /**
     * 隐藏progress
     */
    public void mHideProgress() {
        hideProgress();
    }

    public void setYanzhen() {
        // Called by the presenter once the code request returns a String result.
        cibn_register_yanzheng.setMyClick(true);
    }
}
