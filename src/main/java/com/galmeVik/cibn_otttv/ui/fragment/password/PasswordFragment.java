/*
 * Form screen for changing the logged-in user's password. Once the view exists, the stored
 * LoginInfo is loaded and then the click listeners are wired. The save click runs verifyPassword
 * and, only if every check passes, sends the map from getMap to the injected presenter. On success
 * the presenter calls showMessage, which shows a message, rewrites the stored login data and goes
 * back. The flag field decides whether the old-password row is shown, checked and sent.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerPasswordComponent;
import com.galmeVik.cibn_otttv.modules.PasswordModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PasswordFragment extends CibnBaseFragment{
    /**
     * Login data read in initData, which must run before initLayout because initLayout reads its
     * flag; its id and flag also shape validation and the request map.
     */
    LoginInfo loginInfo;


    @Inject
    PasswordPresenter presenter;
    @InjectView(R.id.cibn_info_save)
    protected TextView cibn_info_save;//保存

    @InjectView(R.id.cibn_yuanlai_password)
    protected EditText cibn_yuanlai_password;//原密码
    @InjectView(R.id.cibn_new_password)
    protected EditText cibn_new_password;//新密码

    @InjectView(R.id.cibn_newtwo_password)
    protected EditText cibn_newtwo_password;//确认新密码

    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    @InjectView(R.id.cibn_old_ll)
    protected LinearLayout cibn_old_ll;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        initLayout();
    }

    private void initData(){
        if (CibnUtils.provideLoginInfo(getActivity())!=null){
            loginInfo= CibnUtils.provideLoginInfo(getActivity());
        }
    }
    private void initLayout(){
        // A flag of "false" means no old password is asked for, so that row is hidden; any other
        // value, including null, keeps it shown.
        if("false".equals(loginInfo.flag)){
            cibn_old_ll.setVisibility(View.GONE);
        }
        cibn_info_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(verifyPassword()){
                    presenter.setPasswordData(getMap());
                }
            }
        });
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }


    /**
     * Builds the password component with this fragment handed to PasswordModule and injects the
     * presenter field; until this runs, presenter is null.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerPasswordComponent.builder()
                .appComponent(appComponent)
                .passwordModule(new PasswordModule(PasswordFragment.this))
                .build()
                .inject(PasswordFragment.this);
    }

    /**
     * The map holds id always, oldpwd only when flag is not "false", and newpwd; the confirmation
     * is not sent because verifyPassword already compared it.
     */
    private Map<String, String> getMap(){
        Map<String, String> stringMap = new HashMap<String, String>();

        stringMap.put("id",loginInfo.id);

        if (!"false".equals(loginInfo.flag)){
            stringMap.put("oldpwd",cibn_yuanlai_password.getText().toString());
        }
        stringMap.put("newpwd",cibn_new_password.getText().toString());

        return stringMap;
    }

    public void showMessage(LoginInfo result) {
        showMsg("修改成功");
        SaveLoginData(loginInfo);
        onBackPressed();
    }
    public void SaveLoginData(LoginInfo loginInfo){
        // Clearing flag makes a later visit treat it as not "false" and ask for the old password.
        // The saved login is then replaced by serializing this object to the auth file in the
        // app's files directory.
        loginInfo.flag="";
        loginInfo.isnormal="ture";
        CibnUtils.clearLogin(getActivity());
        File mFile = new File(getActivity().getFilesDir(),"auth");
        CibnUtils.serialize(loginInfo, mFile.getAbsolutePath());
    }

    /**
     * Checks stop at the first failure and show its message. The old-password checks apply only
     * when flag is not "false". The new password must be non-empty, 6 to 20 characters, mix
     * letters with digits, and equal the confirmation.
     */
    private boolean verifyPassword(){
        if(!"false".equals(loginInfo.flag)){
            if(TextUtils.isEmpty(cibn_yuanlai_password.getText().toString())){
                showMsg("登录密码未填写");
                return false;
            }else if(cibn_new_password.getText().toString().trim().equals(cibn_yuanlai_password.getText().toString().trim())){
                showMsg("新密码和旧密码不可相同");
                return false;
            }
        }
        if(TextUtils.isEmpty(cibn_new_password.getText().toString())){
            showMsg("新密码未填写");
            return false;
        }else if(cibn_new_password.getText().toString().length()<6){
            showMsg("密码不足6位");
            return false;
        }else if(cibn_new_password.getText().toString().length()>20){
            showMsg("密码大于20位");
            return false;
        }else if(!verifyPassword(cibn_new_password.getText().toString())){
            showMsg("密码必须是6~20位字母、数字组合");
            return false;
        }else if(!cibn_new_password.getText().toString().equals(cibn_newtwo_password.getText().toString())){
            showMsg("密码不一致");
            return false;
        }
        return true;
    }
    /**
     * matches needs the whole string to fit 6 to 20 ASCII letters or digits, and the lookahead
     * rejects all-letter or all-digit strings: "abc123" passes, while "abcdef" and "123456" fail.
     */
    private boolean verifyPassword(String password){
        String telRegex = "^(?!([a-zA-Z]+|\\d+)$)[a-zA-Z\\d]{6,20}";
        return password.matches(telRegex);
    }
    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName()); // 统计页面
    }

}
