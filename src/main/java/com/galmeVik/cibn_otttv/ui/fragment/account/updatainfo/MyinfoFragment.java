/*
 * Lets the user edit nickname and gender, shows the stored mobile number, and saves changes
 * through the injected presenter. onViewCreated loads the stored LoginInfo and fills the form. The
 * save button turns the form into a map for presenter.setInfoData. On success, the presenter calls
 * showMessage, which writes the returned LoginInfo to the auth file, shows a success message and
 * goes back. Gender is shown as Chinese text but sent as "male" or "female".
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import android.content.DialogInterface;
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
import com.galmeVik.cibn_otttv.component.DaggerUpdataInfoComponent;
import com.galmeVik.cibn_otttv.modules.UpdataInfoModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 我的信息Fragment
 */
public class MyinfoFragment extends CibnBaseFragment implements View.OnClickListener{
    @InjectView(R.id.cibn_number_ll)
    protected LinearLayout cibn_number_ll;
    @InjectView(R.id.cibn_mobile_ll)
    protected LinearLayout cibn_mobile_ll;
    @InjectView(R.id.cibn_nikename_et)
    protected EditText cibn_nikename_et;
    @InjectView(R.id.cibn_xingbie_et)
    protected TextView cibn_xingbie_et;
    @InjectView(R.id.cibn_info_save)
    protected TextView cibn_info_save;
    @InjectView(R.id.cibn_phonenum_et)
    protected TextView cibn_phonenum_et;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    /**
     * Read once in initData and used only to fill the form; getMap reads the id from storage again
     * instead.
     */
    private LoginInfo loginInfo;

    /**
     * Only the Dagger injection in setupComponent sets this field. onClick dereferences it when
     * save is clicked, so injection must happen first.
     */
    @Inject
    InfoPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_second_myinfo,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData must run before initLayout, because initLayout dereferences loginInfo.
        initData();
        initLayout();
    }

    /**
     * loginInfo is an empty LoginInfo when there is no stored login info, so the form starts empty.
     */
    private void initData() {
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            loginInfo = CibnUtils.provideLoginInfo(getActivity());
        } else {
            loginInfo = new LoginInfo();
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerUpdataInfoComponent.builder().appComponent(appComponent)
                .updataInfoModule(new UpdataInfoModule(this))
                .build().inject(this);
    }

    private void initLayout() {
        cibn_info_save.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
        cibn_xingbie_et.setOnClickListener(this);
        cibn_nikename_et.setText(loginInfo.nickname);
        // Any non-empty gender other than "male" is shown as 女, so "female" and unexpected values
        // look the same. An empty gender leaves the layout's default text.
        if(!TextUtils.isEmpty(loginInfo.gender)){
            cibn_xingbie_et.setText("male".equals(loginInfo.gender) ? "男" : "女");
        }
        cibn_phonenum_et.setText(loginInfo.mobile);
        // The mobile row is hidden when no number is stored. The text is still set, so getMap
        // sends the field either way.
        if(TextUtils.isEmpty(loginInfo.mobile)){
            cibn_mobile_ll.setVisibility(View.GONE);
        }else{
            cibn_mobile_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_info_save:
                presenter.setInfoData(getMap());
                break;
            case R.id.cibn_xingbie_et:
                showCommentDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Gender is sent as "male" only when the trimmed text is exactly 男. Anything else, including
     * an empty field, becomes "female". The id is added only when login info is stored; without
     * it, the map holds just nickname, gender and mobile.
     */
    private Map<String,String>getMap(){
        String nikename = cibn_nikename_et.getText().toString();
        String xingbie  = cibn_xingbie_et.getText().toString().trim();
        String phonenum = cibn_phonenum_et.getText().toString();

        Map<String,String> map = new HashMap<>();
        map.put("nickname",nikename);
        map.put("gender","男".equals(xingbie)?"male":"female");
        map.put("mobile", phonenum);
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            map.put("id",CibnUtils.provideLoginInfo(getActivity()).id);
        }
        return map;
    }

    /**
     * The presenter calls this after a successful save. The returned data replaces the stored
     * login before the screen closes.
     */
    public void showMessage(LoginInfo loginInfo1) {
        SaveLoginData(loginInfo1);
        showMsg("修改成功");
        onBackPressed();
    }
    public  void SaveLoginData(LoginInfo loginInfo) {
        // Writes to a file named auth in the app's private files directory. getActivity() must be
        // non-null here, so the fragment must still be attached.
        File mFile = new File(getActivity().getFilesDir(), "auth");
        CibnUtils.serialize(loginInfo, mFile.getAbsolutePath());
    }

    private void showCommentDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("选择性别");
        // The positive button is 女 and the negative is 男. Each only sets the field text, which
        // getMap later converts to "female" or "male".
        builder.setPositiveButton("女",
                new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        cibn_xingbie_et.setText("女");
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("男",
                new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        cibn_xingbie_et.setText("男");
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same class name, so the page
        // is tracked from resume to pause.
        MobclickAgent.onPageEnd(getClass().getName());
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
