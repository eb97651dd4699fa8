/*
 * Shows the user's addresses and handles picking one. After the view is created, initData reads
 * the from argument to choose between edit mode and selection mode. initLayout then wires the
 * list, starts a load through the injected presenter when login info exists, and sets up the add
 * and back buttons. The presenter later calls notifyAddress with the result, which replaces the
 * list that the click handler indexes. In selection mode a tapped address is posted on the Otto
 * bus after leaving the screen.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.AddressAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerAddressComponent;
import com.galmeVik.cibn_otttv.modules.AddressModule;
import com.galmeVik.cibn_otttv.pojo.AddressInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyAddressFragment extends CibnBaseFragment {
    @Inject
    AddressPresenter presenter;
    @Inject
    protected Bus bus;
    @InjectView(R.id.cibn_address_list)
    protected ListView cibn_address_list;
    @InjectView(R.id.cibn_info_save)
    protected TextView cibn_info_save;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    private AddressAdapter addressAdapter;

    private List<AddressInfo> mList;
    /**
     * False means a tap opens the address for editing; true means the tap picks it and sends it
     * back over the bus.
     */
    private boolean mflag = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //带有 from 参数时为选择地址模式
        initData();
        initLayout();
    }

    private void initData(){
        Bundle b = getArguments();
        // Only a non-empty from string turns on selection mode; a missing bundle, a missing key or
        // an empty string leaves edit mode.
        if( b != null && !TextUtils.isEmpty(b.getString("from"))){
            mflag = true;
        }
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the address component from the app component and an AddressModule holding this
        // fragment, then fills the @Inject fields presenter and bus.
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .addressModule(new AddressModule(this))
                .build()
                .inject(this);
    }

    private void initLayout() {
        // Both the list and the adapter start out empty; mList is the list the click handler reads
        // until notifyAddress replaces it.
        mList = new ArrayList();
        addressAdapter = new AddressAdapter(getActivity(),mList);
        cibn_address_list.setAdapter(addressAdapter);
        cibn_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!mflag){
                    Bundle b = new Bundle();
                    b.putString("model","updata");
                    // position indexes mList, which stays in step with the adapter because
                    // notifyAddress updates both together.
                    b.putSerializable("addressinfo",mList.get(position));
                    getCibnActivity().gotoFourFragment(UpdataAddressFragment.class,b);
                }else {
                    // The screen is left before posting, and the AddressInfo itself is the event,
                    // so Otto delivers it to subscribers by its type.
                    onBackPressed();
                    bus.post(mList.get(position));
                }
            }
        });

        // Without login info no load starts and the list stays empty.
        if(CibnUtils.provideLoginInfo(getActivity()) != null){
            LoginInfo loginInfo = CibnUtils.provideLoginInfo(getActivity());
            presenter.setData(loginInfo.id);
        }

        cibn_info_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The add model opens the edit screen with no address, unlike the updata model
                // used for a tapped item.
                b.putString("model","add");
                getCibnActivity().gotoFourFragment(UpdataAddressFragment.class,b);
            }
        });

        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void notifyAddress(List<AddressInfo> list){
        // Swapping mList means later clicks index the loaded list rather than the initial empty
        // one.
        mList = list;
        addressAdapter.notifyList(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent page timing is keyed by this class's name, matching the onPageStart call
        // in onResume.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
