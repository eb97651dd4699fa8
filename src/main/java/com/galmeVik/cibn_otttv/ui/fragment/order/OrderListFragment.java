/*
 * Shows one tab of orders. The "position" argument picks the query in onViewCreated: 0 loads all
 * orders, and 1 to 3 load orders with status create, payment or receive. showUI then filters the
 * response again by that same status. The fragment listens on the bus only while resumed, so a
 * NotifyData posted after a cancel or comment makes every resumed tab rerun its query. Without
 * stored login info, nothing is requested and a not-logged-in message is shown.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.OrderListAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerOrderComponent;
import com.galmeVik.cibn_otttv.modules.OrderModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.Order;
import com.galmeVik.cibn_otttv.pojo.OrderList;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderListFragment extends CibnBaseFragment {
    @Inject
    OrderPresenter presenter;

    @InjectView(R.id.cibn_order_lv)
    protected ListView cibn_order_lv;

    private OrderListAdapter orderListAdapter;
    List<OrderList> orderList;
    /**
     * Tab index from the arguments, 0 to 3; any other value requests nothing, and initListData
     * returns an empty list for it.
     */
    private int mynum;
    /**
     * Set only when login info exists; onNotifyData and showOthermessage dereference it, so they
     * assume a logged-in user.
     */
    LoginInfo loginInfo;
    @Inject
    protected Bus bus;
    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits bus events to tabs that are
        // currently resumed.
        bus.register(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mynum = getArguments().getInt("position");
        if (CibnUtils.provideLoginInfo(getActivity())!=null){
            loginInfo  = CibnUtils.provideLoginInfo(getActivity());
            if (mynum==0){
                presenter.setdata(loginInfo.id);
            }else if (mynum==1){
                presenter.setdata(loginInfo.id,"create");
            }else if (mynum==2){
                presenter.setdata(loginInfo.id,"payment");
            }else if (mynum==3){
                presenter.setdata(loginInfo.id,"receive");
            }
        }else {
            showMsg("用户没有登录");
        }


        initLayout();
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The OrderModule receives this fragment, and the built component then fills presenter and
        // bus through the members injector.
        DaggerOrderComponent.builder().appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build().inject(this);
    }
    private void initLayout() {
        // Starts empty, and showUI replaces it with the filtered list. The click listener reads
        // this field, so positions index the list most recently set by showUI.
        orderList  = new ArrayList<>();
        // loginInfo is null when the user is not logged in
        orderListAdapter = new OrderListAdapter(getActivity(),orderList,presenter,loginInfo == null ? null : loginInfo.id,this,bus );
        cibn_order_lv.setAdapter(orderListAdapter);
        cibn_order_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Opens the web page for the clicked order's product, passing its goodsid as "id".
                bundle.putString("id", orderList.get(position).product.goodsid);
                getCibnActivity().gotoThirdFragment(WebFragment.class, bundle);
            }
        });

    }


    public void showUI(Order order) {
        orderList = initListData(order);
        orderListAdapter.notityAll(orderList);
    }
    /**
     * Filters a server reply down to this tab. Example: tab 1 with statuses [create, payment,
     * create] keeps the two create orders, and tab 0 keeps everything. Matching uses
     * "create".equals(status), so a null status is skipped rather than throwing.
     */
    private List<OrderList> initListData(Order order) {
        List<OrderList> temp = new ArrayList<>();
        // A response without orderList gives an empty list.
        if (order.orderList == null) {
            return temp;
        }
        if (mynum==0){
            // Aliases the server list rather than copying it.
            temp = order.orderList;
        }else if (mynum==1){
            for (int i = 0; i < order.orderList.size(); i++) {
                if("create".equals(order.orderList.get(i).status)){
                    temp.add(order.orderList.get(i));
                }
            }
        }else if (mynum==2){
           for (int i = 0; i < order.orderList.size(); i++) {
                if("payment".equals(order.orderList.get(i).status)){
                    temp.add(order.orderList.get(i));
                }
            }
        }else if (mynum==3){
            for (int i = 0; i < order.orderList.size(); i++) {
                if("receive".equals(order.orderList.get(i).status)){
                    temp.add(order.orderList.get(i));
                }
            }
        }
        return temp;
    }

    /**
     * Runs after a cancel or comment: it shows the text, then posts NotifyData, which this tab and
     * the other resumed tabs handle by reloading.
     */
    public void showUImessage(String s,int mynum) {
        showMsg(s);
        bus.post(new XzjBusEvent.NotifyData());
    }
    public void showOthermessage(int mynum) {
        if (mynum==0){
            presenter.setdata(loginInfo.id);
        }else if (mynum==1){
            presenter.setdata(loginInfo.id,"create");
        }else if (mynum==2){
            presenter.setdata(loginInfo.id,"payment");
        }else if (mynum==3){
            presenter.setdata(loginInfo.id,"receive");
        }
    }

    @Subscribe
    public void onNotifyData(XzjBusEvent.NotifyData data) {
        if (mynum==0){
            presenter.setdata(loginInfo.id);
        }else if (mynum==1){
            presenter.setdata(loginInfo.id,"create");
        }else if (mynum==2){
            presenter.setdata(loginInfo.id,"payment");
        }else if (mynum==3){
            presenter.setdata(loginInfo.id,"receive");
        }
    }

    public void showProgress() {
        // No-argument form called by the presenter; the base class's three-argument showProgress
        // does the work.
        showProgress(null, "请求数据", "请稍等");
    }
    public void mHideProgress() {
        hideProgress();
    }
}
