/*
 * Shows one subject screen: a pull-to-refresh list of products under a header that holds a banner
 * image and a horizontal strip of sub-topics. When the view is created it asks the presenter for
 * the topic, and the answer comes back through setHeaderUI, which requests page 1 of the first
 * sub-topic. Each page arrives in setProduct, which appends its items and advances the page
 * counter num. Tapping a sub-topic or pulling down resets num, totalPage and the item list, while
 * pulling up requests the next page until num passes totalPage.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CibnChannelAdapter;
import com.galmeVik.cibn_otttv.adapter.SubjectHeaderAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerSubjectComponent;
import com.galmeVik.cibn_otttv.modules.SubjectModule;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsInfo;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.HorizontalListView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectFragment extends CibnBaseFragment {
    @Inject
    SubjectPresenter presenter;
    @InjectView(R.id.cibn_home_list)
    protected PullToRefreshListView cibn_home_list;
    private CibnChannelAdapter madapter;
    List<RecommendList> recommendlist;
    @InjectView(R.id.cibn_title_name)
    protected TextView cibn_title_name;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    /**
     * Message codes for handler; both end the refresh the same way.
     */
    private final int REFRESH_COMPLETE_DWON = 0;
    private final int REFRESH_COMPLETE_UP = 1;
    /**
     * num is the next page to request; it starts at 1 and setProduct raises it after each page,
     * while totalPage is the last page count the server reported. For example, with totalPage 3,
     * pages 1 to 3 load and num reaches 4, so the next pull up shows the end message.
     */
    private int num = 1;
    private int totalPage = 1;
    /**
     * Index into topicsList of the selected sub-topic; pull refreshes reload this one.
     */
    private int mposition = 0;
    @Inject
    protected Bus bus;

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so onFavorite runs only between onResume and onPause.
        bus.register(this);
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_subject, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        // The header request goes out after initLayout because its reply lands in setHeaderUI,
        // which needs the views and adapters built there.
        if (null != getArguments()) {
            presenter.setdata(getArguments().getString("id"));
            if (!TextUtils.isEmpty(getArguments().getString("name"))) {
                cibn_title_name.setText(getArguments().getString("name"));
            }
        } else {
            // Without arguments a fixed default topic id is loaded, and setHeaderUI reuses it when
            // the reply has no sub-topics.
            presenter.setdata("80");
        }
    }

    private ImageView header_view;
    private HorizontalListView cibn_subject_listview;
    private SubjectHeaderAdapter subjectHeaderAdapter;
    List<TopicsInfo> topicsList;
    private LinearLayout cibn_modle_two_ll;
    private LinearLayout cibn_header_image_ll;

    /**
     * Builds the header and both adapters, then wires the listeners. The adapters hold
     * recommendlist and topicsList, so later changes reach the screen only through notifyList and
     * notifyUI.
     */
    private void initLayout() {
        recommendlist = new ArrayList<RecommendList>();
        topicsList = new ArrayList<TopicsInfo>();
        View headerview = View.inflate(getActivity(), R.layout.cibn_subject_header_view, null);
        header_view = (ImageView) headerview.findViewById(R.id.header_view);
        cibn_subject_listview = (HorizontalListView) headerview.findViewById(R.id.cibn_subject_listview);
        cibn_modle_two_ll = (LinearLayout) headerview.findViewById(R.id.cibn_modle_two_ll);
        cibn_header_image_ll = (LinearLayout) headerview.findViewById(R.id.cibn_header_image_ll);
        ViewGroup.LayoutParams layoutParams = cibn_header_image_ll.getLayoutParams();
        // Keeps the banner at a 640:390 aspect ratio; on a screen 1080 pixels wide the height is
        // 1080 * 390 / 640 = 658 after integer division.
        layoutParams.height = getScrWidth() * 390 / 640;
        cibn_header_image_ll.setLayoutParams(layoutParams);
        subjectHeaderAdapter = new SubjectHeaderAdapter(getActivity(), topicsList);
        cibn_subject_listview.setAdapter(subjectHeaderAdapter);
        cibn_home_list.getRefreshableView().addHeaderView(headerview);
        madapter = new CibnChannelAdapter(getActivity(), recommendlist);
        // BOTH enables pull down, which reloads page 1, and pull up, which fetches the next page.
        cibn_home_list.setMode(PullToRefreshBase.Mode.BOTH);
        cibn_home_list.setAdapter(madapter);
        cibn_subject_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching sub-topic restarts paging. Page 1 is requested and the old items are
                // dropped, so setProduct appends only the new topic's items.
                totalPage = 1;
                num = 1;
                recommendlist.clear();
                SubjectHeaderAdapter adapter = (SubjectHeaderAdapter) cibn_subject_listview.getAdapter();
                adapter.notifyColor(position);
                CibnUtils.picasso(topicsList.get(position).imgUrl, header_view);
                presenter.setdata(topicsList.get(position).id, String.valueOf(num), "10");
                // Stored so that later pull refreshes target the tapped sub-topic.
                mposition = position;
            }
        });

        cibn_home_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // An empty topicsList means the header reply has not arrived yet, so the spinner
                // is simply stopped.
                if (topicsList.size() != 0) {
                    totalPage = 1;
                    num = 1;
                    recommendlist.clear();
                    presenter.setdata(topicsList.get(mposition).id, String.valueOf(num), "10");
                    // Ends the spinner before the page returns; setProduct ends it again when the
                    // page arrives.
                    reflashComplete(REFRESH_COMPLETE_DWON);
                } else {
                    reflashComplete(REFRESH_COMPLETE_DWON);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (topicsList.size() == 0) {
                    reflashComplete(REFRESH_COMPLETE_UP);
                } else if (totalPage >= num) {
                    presenter.setdata(topicsList.get(mposition).id, String.valueOf(num), "10");
                } else {
                    showMsg(getString(R.string.cibn_more_over));
                    reflashComplete(REFRESH_COMPLETE_UP);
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
     * Fills presenter and bus through a component built with a SubjectModule that holds this
     * fragment; onViewCreated and onResume use both fields.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSubjectComponent.builder()
                .appComponent(appComponent)
                .subjectModule(new SubjectModule(this))
                .build()
                .inject(this);
    }


    public void setHeaderUI(Topics topics) {
        // With sub-topics, the reply's list replaces topicsList and the strip is shown. Without
        // them, the strip is hidden and a single entry carrying this screen's topic id lets paging
        // and refreshes work the same way.
        if (topics.commons.topicsList.size() != 0) {
            // The field now points at the reply's list, which onItemClick and the refresh
            // listeners read; notifyUI passes it to the adapter.
            topicsList =  topics.commons.topicsList;
            subjectHeaderAdapter.notifyUI(topicsList);
            cibn_modle_two_ll.setVisibility(View.VISIBLE);
            upUI();
        } else {
            cibn_modle_two_ll.setVisibility(View.GONE);
            TopicsInfo topicsInfo = new TopicsInfo();
            // Without arguments the default topic "80" was loaded.
            topicsInfo.id = getArguments() != null ? getArguments().getString("id") : "80";
            topicsList.add(topicsInfo);
            upUI();
        }
    }

    private void upUI() {
        if (topicsList.size() != 0) {
            // Loads page 1 of the first entry, which matches mposition's starting value of 0.
            presenter.setdata(topicsList.get(0).id, "1", "10");
        }
    }

    public void setProduct(TopicsProduct topicsProduct) {
        // Every page also sets the banner to the image of the topic it belongs to.
        CibnUtils.picasso(topicsProduct.topicsInfo.imgUrl, header_view);
        recommendlist.addAll(topicsProduct.topicsProducts.topicsProductList);
        madapter.notifyList(recommendlist);
        // totalPage arrives as text. A non-numeric value throws NumberFormatException here, after
        // the items are already appended.
        totalPage = Integer.parseInt(topicsProduct.pageInfo.totalPage);
        num = num + 1;
        cibn_home_list.onRefreshComplete();
    }

    public void reflashComplete(int state) {
        // Sending through handler runs the completion on a later pass of the message loop instead
        // of inside the listener callback.
        Message msg = new Message();
        msg.what = state;
        handler.sendMessage(msg);
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_COMPLETE_DWON:
                    cibn_home_list.onRefreshComplete();
                    break;
                case REFRESH_COMPLETE_UP:
                    cibn_home_list.onRefreshComplete();
                    break;
            }
        }
    };

    /**
     * Full display width in pixels, used only to size the banner.
     */
    private int getScrWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }


    public void showProgress() {
        // The Chinese title and message tell the user that data is being requested and to wait.
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }


    /**
     * Notifies the adapter again with the unchanged list, so the visible rows redraw when the
     * event arrives.
     */
    @Subscribe
    public void onFavorite(XzjBusEvent.MyFavoriteData event) {
        madapter.notifyList(recommendlist);
    }

}
