/*
 * Shows the signed-in user's messages as a paged pull-to-refresh list. Once the view exists, the
 * list is wired up, and page 1 is requested through the injected presenter if the login id is
 * non-empty. ShowUI then appends each page and advances the page counter. Pull-down restarts from
 * page 1 and pull-up fetches the next page until totalPage is passed. The refresh indicator is
 * stopped only through a Handler message.
 */
package com.galmeVik.cibn_otttv.ui.fragment.messager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.MessageAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerMessageComponent;
import com.galmeVik.cibn_otttv.modules.MessageModule;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.MessageInfo;
import com.galmeVik.cibn_otttv.pojo.MyMessager;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageFragment extends CibnBaseFragment{

    /**
     * Message codes for the handler; both codes lead to the same onRefreshComplete call.
     */
    private final int REFRESH_COMPLETE_DWON=0;
    private final int REFRESH_COMPLETE_UP=1;

    @Inject MessagePresenter presenter;
    @InjectView(R.id.cibn_message_lv)
    protected PullToRefreshListView cibn_message_lv;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    private MessageAdapter messageAdapter;
    private List<MessageInfo> productList;
    /**
     * 1-based number of the next page to request; ShowUI raises it after each page arrives.
     */
    private int num=1;
    /**
     * Page count last reported by the server; starting at 1 lets the first pull-up ask for page 1.
     */
    private int totalPage=1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_message,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        initData();
    }

    private void initData(){
        // No request is made when there is no login info or its id is empty, so the list stays
        // empty.
        if(CibnUtils.provideLoginInfo(getActivity())!=null){
            LoginInfo  loginInfo= CibnUtils.provideLoginInfo(getActivity());
            if(!TextUtils.isEmpty(loginInfo.id)){
                presenter.setData(getMap());
            }
        }

    }

    /**
     * Builds the query for the page in num, with ten items per page and type 1; mid carries the
     * login id only when login info exists.
     */
    private Map<String,String> getMap(){
        Map<String,String> temp= new HashMap<>();
        temp.put("type","1");
        temp.put("pageNumber", String.valueOf(num));
        temp.put("pageSize","10");
        if(CibnUtils.provideLoginInfo(getActivity())!=null){
            temp.put("mid",CibnUtils.provideLoginInfo(getActivity()).id);
        }
        return temp;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the @Inject fields, including presenter, which stays null until this has run.
        DaggerMessageComponent.builder().
                appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build().inject(this);
    }

    private void initLayout(){
        productList= new ArrayList<>();
        messageAdapter = new MessageAdapter(getActivity(),productList);
        cibn_message_lv.setMode(PullToRefreshBase.Mode.BOTH);
        initPullRef(cibn_message_lv);
        cibn_message_lv.setAdapter(messageAdapter);
        cibn_message_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied here, but the adapter is told only when the next page
                // arrives in ShowUI.
                productList.clear();
                totalPage=1;
                num=1;
                if(CibnUtils.provideLoginInfo(getActivity())!=null){
                    LoginInfo  loginInfo= CibnUtils.provideLoginInfo(getActivity());
                    if(!TextUtils.isEmpty(loginInfo.id)) {
                        presenter.setData(getMap());
                    }
                }
                // Sent right after the request is issued, not after it returns.
                reflashComplete(REFRESH_COMPLETE_DWON);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 3 of totalPage 3 arrives, num is 4, so 3 >= 4 is false and
                // only the indicator is stopped.
                if(totalPage >= num)
                presenter.setData(getMap());
                else
                reflashComplete(REFRESH_COMPLETE_UP);
            }
        });

        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public void ShowUI(MyMessager myMessager) {
        // Appends rather than replaces; pull-down clears productList first so a refresh does not
        // repeat rows.
        productList.addAll(myMessager.products.productList);
        messageAdapter.notifyData(productList);
        reflashComplete(REFRESH_COMPLETE_UP);
        totalPage = Integer.parseInt(myMessager.pageInfo.totalPage);

        // Example: when page 1 arrives, num becomes 2 and the next pull-up asks for page 2.
        num++;
    }

    public void reflashComplete(int state){
        // Queued on the handler rather than calling onRefreshComplete directly, so the indicator
        // stops on the handler's looper after the current callback returns.
        Message msg = new Message();
        msg.what=state;
        handler.sendMessage(msg);
    }

    /**
     * Created without a Looper, so it handles messages on the looper of the thread that builds the
     * fragment; unknown codes are ignored.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH_COMPLETE_DWON:
                    cibn_message_lv.onRefreshComplete();
                    break;
                case REFRESH_COMPLETE_UP:
                    cibn_message_lv.onRefreshComplete();
                    break;
            }
        }
    };


    private void initPullRef(PullToRefreshListView cibn_home){
        ILoadingLayout startLabels = cibn_home.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示
// 设置"上拉加载"的Label
        ILoadingLayout endLabels = cibn_home.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开加载...");// 上拉达到一定距离时，显示的提示
    }



    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics agent records how long this page is
        // visible.
        MobclickAgent.onPageEnd(this.getClass().getName()); //手动统计页面
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }
}
