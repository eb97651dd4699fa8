/*
 * Inflates the confirm-information layout. Once the view exists, it gives the back image a click
 * listener that calls onBackPressed. setupComponent has no body, so this screen injects no
 * dependencies.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.sureinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.TimeButton;

/**
 * 确认信息页面
 */
public class MakeTrueInfoFragment extends CibnBaseFragment {

    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    @InjectView(R.id.cibn_register_yanzheng)
    protected TimeButton cibn_register_yanzheng;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_maketrue_info, container, false);
    }

    /**
     * initLayout runs after super.onViewCreated so that xzj_back_iv is already bound when the
     * listener is attached to it.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }
    /**
     * 设置监听
     */
    private void initLayout() {
        // The listener is anonymous because this fragment does not implement View.OnClickListener
        // itself.
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override protected void setupComponent(AppComponent appComponent) {

    }
}
