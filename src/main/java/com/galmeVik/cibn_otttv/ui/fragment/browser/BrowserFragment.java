/*
 * Shows the logged-in user's browsing history as a paged sticky-header list and lets the user
 * delete the selected entries or all of them. A Dagger component injects a presenter and an Otto
 * bus. The fragment asks the presenter for pages of 10 items, and the presenter calls back into
 * showUI, showDeleteUI, loadingFinished and the progress methods. Each page is split into three
 * groups by comparing each entry's time with TimeUtils values, and each group is packed two items
 * per row before the rows are appended to mbrowserGoodses. Row selection lives in the static
 * selectmapone, keyed by row index, and is read when deleting.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.BrowserStickyAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerBrowserComponent;
import com.galmeVik.cibn_otttv.modules.BrowserModule;
import com.galmeVik.cibn_otttv.pojo.Browser;
import com.galmeVik.cibn_otttv.pojo.BrowserGoods;
import com.galmeVik.cibn_otttv.pojo.BrowserInfo;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.PageInfo;
import com.galmeVik.cibn_otttv.pojo.SelectBrowser;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.galmeVik.cibn_otttv.utils.TimeUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.galmeVik.cibn_otttv.ui.widget.PulltoReflashListView;

/**
 * @description:浏览历史
 */
public class BrowserFragment extends CibnBaseFragment implements View.OnClickListener {
    @InjectView(R.id.browser_list)
    protected PulltoReflashListView browser_list;
    @InjectView(R.id.cibn_info_edit)
    protected TextView cibn_info_edit;
    @InjectView(R.id.browser_ll)
    protected LinearLayout browser_ll;
    @InjectView(R.id.cibn_browser_setnone_iv)
    protected ImageView cibn_browser_setnone_iv;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    @InjectView(R.id.cibn_browser_delete_iv)
    protected ImageView cibn_browser_delete_iv;
    /**
     * Footer views are taken from the footer layout in initLayout and shown only while a load-more
     * request is pending.
     */
    private TextView cibn_footer_text;
    private ProgressBar cibn_footer_pb;
    private BrowserStickyAdapter myStickyAdapter;
    public static Map<Integer, Boolean> selectmap = new HashMap<>();
    /**
     * Keyed by row index in mbrowserGoodses. Each SelectBrowser flags the row's left item
     * (flagone) and right item (flagtwo). initMap rebuilds the map after each page arrives, so
     * selections reset then.
     */
    public static Map<Integer, SelectBrowser> selectmapone = new HashMap<>();
    /**
     * Set by showUI; its totalPage bounds the load-more requests.
     */
    private PageInfo pageInfo;
    /**
     * Holds the rows of every page loaded so far; cleared by showDeleteUI before reloading.
     */
    private List<BrowserGoods> mbrowserGoodses = new ArrayList<>();
    private List<BrowserGoods> hasHeaderIdList;
    /**
     * Blocks a second load-more request while one is pending; reset in loadingFinished, which runs
     * on a page reply or on the presenter's onError.
     */
    private boolean isLoading = false;
    /**
     * Next page number to request. It starts at 1 and showUI increments it, so after the first
     * page it is 2.
     */
    private int pager = 1;
    @Inject
    protected Bus bus;
    /**
     * Stays null when initData finds no login; the delete clicks read loginInfo.id directly.
     */
    LoginInfo loginInfo;
    @Inject
    BrowserPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so onFavorite receives events only while the
        // fragment is resumed.
        bus.register(this);
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_browser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData only starts the asynchronous first-page request. Its showUI reply uses
        // myStickyAdapter, which initLayout creates right after.
        initData();
        initLayout();
    }

    private void initData() {
        hasHeaderIdList = new ArrayList<BrowserGoods>();
        // Without a login, or with an empty id, no request is made and the list stays empty.
        if (CibnUtils.provideLoginInfo(getActivity()) != null) {
            loginInfo = CibnUtils.provideLoginInfo(getActivity());
            if (!TextUtils.isEmpty(loginInfo.id)) {
                // Asks for page 1 with 10 items while pager is still 1, so showUI's increment
                // makes the first load-more ask for page 2.
                presenter.setData(loginInfo.id, "1", "10");
            }

        }
    }

    private void initLayout() {
        View footview = View.inflate(getActivity(), R.layout.sticky_footer_view, null);
        cibn_footer_text = (TextView) footview.findViewById(R.id.cibn_footer_text);
        cibn_footer_pb = (ProgressBar) footview.findViewById(R.id.cibn_footer_pb);
        // The adapter starts on an empty list; rows reach it later through notifyList.
        myStickyAdapter = new BrowserStickyAdapter(getActivity(), hasHeaderIdList, false);
        browser_list.addFooterView(footview);
        browser_list.setAdapter(myStickyAdapter);
        browser_list.setLoadingMoreListener(new PulltoReflashListView.OnLoadingMoreLinstener() {
            @Override
            public void OnLoadingMore() {
                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.id)) {
                    // Loads only while pager is within totalPage. For example, with totalPage "3",
                    // pages 2 and 3 are requested, and once pager reaches 4 nothing more is asked
                    // for.
                    if (Integer.parseInt(pageInfo.totalPage) >= pager) {
                        cibn_footer_text.setVisibility(View.VISIBLE);
                        cibn_footer_pb.setVisibility(View.VISIBLE);
                        // The list may fire load-more repeatedly before the reply arrives;
                        // isLoading keeps this to one request.
                        if (!isLoading) {
                            isLoading = true;
                            showMsg("加载更多");
                            presenter.setData(loginInfo.id,
                                    String.valueOf(pager), "10");
                        }
                    }
                } else {
                    // Without a login, the footer is hidden instead.
                    cibn_footer_text.setVisibility(View.INVISIBLE);
                    cibn_footer_pb.setVisibility(View.INVISIBLE);
                }


            }
        });
        cibn_info_edit.setOnClickListener(this);
        cibn_browser_setnone_iv.setOnClickListener(this);
        cibn_browser_delete_iv.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
    }

    /**
     * Called from showUI and from the presenter's onError. It hides the footer and allows the next
     * load-more.
     */
    public void loadingFinished() {
        cibn_footer_text.setVisibility(View.INVISIBLE);
        cibn_footer_pb.setVisibility(View.INVISIBLE);
        isLoading = false;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component with a BrowserModule for this fragment; presenter and bus stay null
        // until this inject runs.
        DaggerBrowserComponent.builder().appComponent(appComponent).browserModule(new BrowserModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_info_edit:
                setEditOrNot();
                break;
            case R.id.cibn_browser_setnone_iv:
                // Leaves edit mode at once; the list reloads from page 1 when the presenter calls
                // showDeleteUI after the request succeeds.
                presenter.setDeleteAllData(loginInfo.id);
                cibn_info_edit.setText("编辑");
                browser_ll.setVisibility(View.GONE);
                myStickyAdapter.Notify(false);
                break;
            case R.id.cibn_browser_delete_iv:
                // An empty id string means no item is selected.
                if (!TextUtils.isEmpty(getproductId())) {
                    presenter.setDeleteData(getproductId());
                    cibn_info_edit.setText("编辑");
                    browser_ll.setVisibility(View.GONE);
                    myStickyAdapter.Notify(false);
                } else {
                    showMsg("没有选择要删除的商品");
                }
                break;
            default:
                break;

        }
    }


    /**
     * Walks the rows in order and joins the selected item ids with commas, left before right. For
     * example, if row 0 (id "5", idtwo "6") has both flags and row 1 (idtwo "9") has only flagtwo,
     * the result is "5,6,9". It relies on selectmapone having an entry for every row index, as
     * initMap sets.
     */
    public String getproductId() {
        String ids = "";
        for (int i = 0; i < mbrowserGoodses.size(); i++) {
            SelectBrowser selectBrowser = selectmapone.get(i);
            if (selectBrowser.flagone) {
                String id = mbrowserGoodses.get(i).id;
                if (TextUtils.isEmpty(ids)) {
                    ids = id;
                } else {
                    ids = ids + "," + id;
                }
            }
            if (selectBrowser.flagtwo) {
                String id = mbrowserGoodses.get(i).idtwo;
                if (TextUtils.isEmpty(ids)) {
                    ids = id;
                } else {
                    ids = ids + "," + id;
                }
            }
        }
        return ids;
    }

    /**
     * The label text itself holds the mode. While it reads "编辑", a click switches to edit mode:
     * the delete bar is shown and the adapter is told to show selection. Any other text switches
     * back.
     */
    private void setEditOrNot() {
        if ("编辑".equals(cibn_info_edit.getText().toString())) {
            cibn_info_edit.setText("取消");
            browser_ll.setVisibility(View.VISIBLE);
            myStickyAdapter.Notify(true);
        } else {
            cibn_info_edit.setText("编辑");
            browser_ll.setVisibility(View.GONE);
            myStickyAdapter.Notify(false);
        }
    }

    /**
     * Order matters. Browser2List runs as the argument before addAll, so paserList still sees the
     * previous page's last row and can fill its empty right half. After that, the full list goes
     * to the adapter, the selection map is rebuilt, the load flag is cleared and pager advances.
     */
    public void showUI(Browser browser) {
        this.pageInfo = browser.pageInfo;
        mbrowserGoodses.addAll(Browser2List(browser));
        myStickyAdapter.notifyList(mbrowserGoodses);
        initMap(mbrowserGoodses);
        loadingFinished();
        pager++;
    }

    /**
     * Creates one unselected entry for each row index from 0 to size-1, dropping earlier
     * selections.
     */
    private void initMap(List<BrowserGoods> lists) {
        selectmapone.clear();
        for (int i = 0; i < lists.size(); i++) {
            SelectBrowser selectbrowser = new SelectBrowser();
            selectbrowser.flagone = false;
            selectbrowser.flagtwo = false;
            selectmapone.put(i, selectbrowser);
        }
    }

    /**
     * Sorts each entry into one of three groups: time equal to TimeUtils.getCurrentTime(), equal
     * to getYestDayTime(), or neither. The groups are packed in that order with header ids 1, 2
     * and 3.
     */
    private List<BrowserGoods> Browser2List(Browser browser) {
        List<BrowserGoods> mlist = new ArrayList<>();
        List<BrowserInfo> browserInfos = browser.list;
        List<BrowserInfo> browserInfos1 = new ArrayList<>();
        List<BrowserInfo> browserInfos2 = new ArrayList<>();
        List<BrowserInfo> browserInfos3 = new ArrayList<>();
        for (int i = 0; i < browserInfos.size(); i++) {
            BrowserInfo browserInfo = browserInfos.get(i);
            if (TimeUtils.getCurrentTime().equals(browserInfo.time)) {
                browserInfos1.add(browserInfo);
            } else if (TimeUtils.getYestDayTime().equals(browserInfo.time)) {
                browserInfos2.add(browserInfo);
            } else {
                browserInfos3.add(browserInfo);
            }
        }
        paserList(browserInfos1, mlist, 1, "今天");
        paserList(browserInfos2, mlist, 2, "昨天");
        paserList(browserInfos3, mlist, 3, "更早");
        return mlist;
    }

    /**
     * Packs one group into two-item rows appended to mlist; headerid and data label each row with
     * its group.
     */
    public void paserList(List<BrowserInfo> browserInfos1, List<BrowserGoods> mlist, int headerid, String data) {
        // fill the half-empty last row of the previous page first
        if (mbrowserGoodses.size() > 0 && browserInfos1.size() > 0) {
            BrowserGoods goods = mbrowserGoodses.get(mbrowserGoodses.size() - 1);
            // The match is on the group label, so an entry joins the previous page's last row only
            // when both are in the same group. The entry used is removed from the group list
            // before pairing.
            if (goods.data.equals(data) && TextUtils.isEmpty(goods.goodsidtwo)) {
                goods.idtwo = browserInfos1.get(0).id;
                goods.goodsidtwo = browserInfos1.get(0).goodsid;
                goods.imagetwo = browserInfos1.get(0).image;
                goods.timetwo = browserInfos1.get(0).time;
                goods.pricetwo = browserInfos1.get(0).price;
                goods.nametwo = browserInfos1.get(0).name;
                browserInfos1.remove(0);
            }
        }
        // An even count fills every row; for example, 4 entries give rows (0,1) and (2,3).
        if (browserInfos1.size() % 2 == 0) {
            for (int i = 0; i < browserInfos1.size() / 2; i++) {
                BrowserGoods goods = new BrowserGoods();
                goods.headerId = headerid;
                goods.data = data;
                goods.name = browserInfos1.get(i * 2).name;
                goods.goodsid = browserInfos1.get(i * 2).goodsid;
                goods.id = browserInfos1.get(i * 2).id;
                goods.image = browserInfos1.get(i * 2).image;
                goods.time = browserInfos1.get(i * 2).time;
                goods.price = browserInfos1.get(i * 2).price;
                goods.nametwo = browserInfos1.get(i * 2 + 1).name;
                goods.goodsidtwo = browserInfos1.get(i * 2 + 1).goodsid;
                goods.imagetwo = browserInfos1.get(i * 2 + 1).image;
                goods.timetwo = browserInfos1.get(i * 2 + 1).time;
                goods.pricetwo = browserInfos1.get(i * 2 + 1).price;

                goods.idtwo = browserInfos1.get(i * 2 + 1).id;
                mlist.add(goods);
            }
        } else {
            // An odd count needs size/2+1 rows. For example, 5 entries give rows (0,1), (2,3) and
            // (4), where the last row has no second item for a later page to fill.
            for (int i = 0; i < browserInfos1.size() / 2 + 1; i++) {
                BrowserGoods goods = new BrowserGoods();
                goods.headerId = headerid;
                goods.data = data;
                goods.id = browserInfos1.get(i * 2).id;
                goods.name = browserInfos1.get(i * 2).name;
                goods.goodsid = browserInfos1.get(i * 2).goodsid;
                goods.image = browserInfos1.get(i * 2).image;
                goods.time = browserInfos1.get(i * 2).time;
                goods.price = browserInfos1.get(i * 2).price;
                // i equals size/2 only for that last row, whose right half stays empty.
                if (i != browserInfos1.size() / 2) {
                    goods.idtwo = browserInfos1.get(i * 2 + 1).id;
                    goods.goodsidtwo = browserInfos1.get(i * 2 + 1).goodsid;
                    goods.imagetwo = browserInfos1.get(i * 2 + 1).image;
                    goods.timetwo = browserInfos1.get(i * 2 + 1).time;
                    goods.pricetwo = browserInfos1.get(i * 2 + 1).price;
                    goods.nametwo = browserInfos1.get(i * 2 + 1).name;

                }
                mlist.add(goods);
            }
        }
    }

    /**
     * After a delete, the list is rebuilt from scratch: rows are dropped, pager is reset and page
     * 1 is requested again. The showUI reply then refills the adapter and the selection map.
     */
    public void showDeleteUI() {
        mbrowserGoodses.clear();
        pager = 1;
        presenter.setData(loginInfo.id, "1", "10");
        showMsg("删除成功");
    }

    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    @Subscribe
    public void onFavorite(XzjBusEvent.MyFavoriteData event) {
        // Sends the current rows to the adapter again without any server request.
        myStickyAdapter.notifyList(mbrowserGoodses);
    }
}
