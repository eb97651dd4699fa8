/*
 * Shows the account menu and sends each item click to a screen. onViewCreated makes this fragment
 * the click listener of the four menu items and the back image. onClick then switches on the
 * clicked view's id: back goes back, info opens MyinfoFragment, and address and invoice open their
 * fragments through gotoFourFragment with a null argument. Password opens PasswordFragment only
 * when the stored login qualifies.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;
import com.galmeVik.cibn_otttv.ui.widget.SettingItemTextView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

/**
 * 我的账户fragment
 */
public class MyAccountFragment extends CibnBaseFragment implements View.OnClickListener {
    /**
     * initLayout dereferences these fields after super.onViewCreated, so the view injector must
     * have bound them by then.
     */
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    @InjectView(R.id.fragment_account_info)
    protected SettingItemTextView fragment_account_info;//我的信息
    @InjectView(R.id.fragment_order_address)
    protected SettingItemTextView fragment_order_address;//我的地址
    @InjectView(R.id.fragment_shoucang_fapiao)
    protected SettingItemTextView fragment_shoucang_fapiao;//发票
    @InjectView(R.id.fragment_coupon_password)
    protected SettingItemTextView fragment_coupon_password;//修改密码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_myaccount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    /**
     * This screen injects no dependencies, so the component hook has no body.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    /**
     * One listener serves all five views, and onClick tells them apart by id, so every view
     * registered here needs a matching case there.
     */
    private void initLayout() {
        fragment_account_info.setOnClickListener(this);
        fragment_order_address.setOnClickListener(this);
        fragment_shoucang_fapiao.setOnClickListener(this);
        fragment_coupon_password.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.fragment_account_info:
                getCibnActivity().gotoSecondFragment(MyinfoFragment.class);
                break;
            case R.id.fragment_order_address:
                getCibnActivity().gotoFourFragment(MyAddressFragment.class,null);
                break;
            case R.id.fragment_shoucang_fapiao:
                getCibnActivity().gotoFourFragment(InvoiceFragment.class,null);
                break;
            case R.id.fragment_coupon_password:
                // With no stored login info, the click does nothing. Otherwise, a non-empty
                // isnormal or a flag of exactly "false" opens the password screen. For example, an
                // empty isnormal with flag "true" takes the else branch, which shows a message
                // that a third-party login can't change the password.
                if(CibnUtils.provideLoginInfo(getActivity()) != null) {
                    LoginInfo loginInfo = CibnUtils.provideLoginInfo(getActivity());
                    if(!TextUtils.isEmpty(loginInfo.isnormal)||"false".equals(loginInfo.flag)){
                        getCibnActivity().gotoSecondFragment(PasswordFragment.class);
                    }else{
                        showMsg("目前是第三方登录不能修改密码");
                    }
                }
                break;

        }
    }
}
