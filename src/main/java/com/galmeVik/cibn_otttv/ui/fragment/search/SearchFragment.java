/*
 * Drives a search screen with three parts: a list of past keywords kept in a local database, a
 * grid of ranked keywords supplied by the presenter, and a paged, pull-to-refresh result list. A
 * keyword comes from the text field's Enter key, a history row or a rank cell, and actionSearch
 * passes it to the presenter with the current page number. The presenter answers through setRankUI
 * and showSearchUI, which fill the adapters and switch from the history panel to the results
 * panel. The fields num, totalPage and tempkey carry the paging state between searches and pull-up
 * loads, and mflag records which panel is showing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CibnHomeAdapter;
import com.galmeVik.cibn_otttv.adapter.RankAdapter;
import com.galmeVik.cibn_otttv.adapter.SearchAdapter;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerSearchComponent;
import com.galmeVik.cibn_otttv.modules.SearchModule;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类名称： SearchFragment<br>
 * 内容摘要：搜索界面<br>
 */
public class SearchFragment extends CibnBaseFragment implements View.OnClickListener {

    @InjectView(R.id.cibn_search_list)
    protected ListView cibn_search_list;

    @InjectView(R.id.cibn_cancel)
    protected TextView cibn_cancel;

    @InjectView(R.id.cibn_search_et)
    protected EditText cibn_search_et;

    @InjectView(R.id.cibn_rank_gv)
    protected GridView cibn_rank_gv;

    @InjectView(R.id.cibn_home_list)
    protected PullToRefreshListView cibn_home_list;

    @InjectView(R.id.cibn_product_ll)
    protected LinearLayout cibn_product_ll;

    @InjectView(R.id.cibn_search_ll)
    protected LinearLayout cibn_search_ll;

    @InjectView(R.id.cibn_clear_history)
    protected TextView cibn_clear_history;

    @Inject
    SearchPresenter presenter;
    private SearchAdapter msearchadapter;
    private SearchRank searchRank;
    private RankAdapter rankAdapter;
    private CibnHomeAdapter cibnHomeAdapter;
    /**
     * Both message codes are handled the same way by the handler; they only record which gesture
     * finished.
     */
    private final int REFRESH_COMPLETE_DWON = 0;
    private final int REFRESH_COMPLETE_UP = 1;
    /**
     * Page number of the next request, starting at 1; showSearchUI increments it after each page
     * arrives.
     */
    private int num = 1;
    private int totalPage = 1;
    private CibnDbHelper cibnDbHelper;
    private List<String> keywordlist;
    /**
     * Last keyword sent to the presenter, reused by pull-up to load the following page.
     */
    private String tempkey;
    /**
     * True while the results panel is visible; cancel and back use it to choose between leaving
     * and returning to history.
     */
    private boolean mflag = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first: initLayout hands keywordlist, cibnDbHelper and mlist to the
        // adapters it builds.
        initData();
        initLayout();
    }

    private void initData() {
        // mlist has to exist before initLayout creates CibnHomeAdapter over it.
        mlist = new ArrayList<>();
        keywordlist = new ArrayList<>();
        cibnDbHelper = new CibnDbHelper(getActivity());
        keywordlist = cibnDbHelper.getKeyword();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component with a SearchModule tied to this fragment and injects the
        // presenter field.
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_search, container, false);
    }

    private void initLayout() {
        presenter.onResume();
        msearchadapter = new SearchAdapter(getActivity(), keywordlist, cibnDbHelper);
        cibn_search_list.setAdapter(msearchadapter);
        cibnHomeAdapter = new CibnHomeAdapter(getActivity(), mlist);
        cibn_cancel.setOnClickListener(this);
        cibn_clear_history.setOnClickListener(this);
        // BOTH enables pulling down and pulling up on the result list.
        cibn_home_list.setMode(PullToRefreshBase.Mode.BOTH);
        cibn_home_list.setAdapter(cibnHomeAdapter);
        cibn_home_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging and ends the refresh indicator through the handler; no request is
                // sent from this callback.
                totalPage = 1;
                num = 1;
                reflashComplete(REFRESH_COMPLETE_DWON);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // num is the next page, so a load is allowed while it has not passed totalPage.
                // Example: totalPage 3, and after page 3 arrives num is 4; 3 >= 4 fails, so the
                // indicator stops and the no-more message shows.
                if (totalPage >= num) {
                    if (!TextUtils.isEmpty(tempkey)) {
                        actionSearch(tempkey);
                    }
                } else {
                    reflashComplete(REFRESH_COMPLETE_UP);
                    showMsg(getString(R.string.cibn_more_over));
                }
            }
        });
        cibn_search_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String searchword = cibn_search_et.getText().toString();
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The untrimmed text is searched, but the trimmed text is what is stored in
                    // history, and only when it is not stored yet; blank text is not searched.
                    if (!TextUtils.isEmpty(searchword.trim())) {
                        num = 1;
                        actionSearch(searchword);
                        if (!cibnDbHelper.findHaveKeyByName(searchword.trim())) {
                            cibnDbHelper.insertKeyword(searchword.trim());
                        }
                    } else {
                        showMsg("搜索内容为空");
                    }
                }
                // Returning false leaves the key event unconsumed, so normal handling continues.
                return false;
            }
        });
        cibn_search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Reloads history from the database whenever the field gains focus, so newly
                    // stored keywords appear.
                    getKeyword();
                }
            }
        });
        cibn_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index keywordlist, which getKeyword replaces along with the adapter's
                // list, so rows and entries stay aligned.
                cibn_search_et.setText(keywordlist.get(position));
                // Moves the cursor to the end of the inserted text.
                cibn_search_et.setSelection(cibn_search_et.getText().length());
                num = 1;
                actionSearch(keywordlist.get(position));
            }
        });
        cibn_rank_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on setRankUI having stored searchRank; the grid has no adapter or cells
                // before that.
                cibn_search_et.setText(searchRank.commons[position]);
                cibn_search_et.setSelection(cibn_search_et.getText().length());
                num = 1;
                actionSearch(searchRank.commons[position]);
            }
        });
    }

    private void actionSearch(String keyword) {
        // tempkey is stored before the request so pull-up can repeat the keyword for the next
        // page.
        tempkey = keyword;
        showProgress();
        // Requests page num with a fixed page size of 10; both travel as strings.
        presenter.setData(keyword, String.valueOf(num), "10");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cibn_cancel:
                if (!mflag) {
                    // With no results shown, cancel leaves the screen; otherwise it only returns
                    // to the history panel.
                    onBackPressed();
                } else {
                    mflag = false;
                    cibn_product_ll.setVisibility(View.GONE);
                    cibn_search_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cibn_clear_history:
                // Empties the stored history, then getKeyword refreshes the list from the now
                // empty table.
                cibnDbHelper.deleteAllKeyList();
                getKeyword();
                break;
        }
    }

    public void setRankUI(SearchRank searchRank) {
        // Kept so rank grid clicks can read the keyword by position.
        this.searchRank = searchRank;
        if (searchRank.commons.length >= 0) {
            rankAdapter = new RankAdapter(getActivity(), searchRank);
            cibn_rank_gv.setAdapter(rankAdapter);
        }
    }

    public void showSearchUI(Serach serach) {
        mHideProgress();
        // Page 1 means a new search, so earlier results are dropped; later pages are appended.
        if (num == 1) {
            mlist.clear();
        }
        mlist.addAll(serach.products.productList);
        cibnHomeAdapter.notifyListSerach(mlist);
        reflashComplete(REFRESH_COMPLETE_UP);
        // Integer.parseInt throws NumberFormatException if the total is not a decimal number.
        // Example: the first page returns "3", so totalPage is 3 and num becomes 2 for the next
        // pull-up.
        totalPage = Integer.parseInt(serach.pageInfo.totalPage);
        num++;
        // Shows results and hides history; mflag then lets cancel and back reverse this.
        cibn_product_ll.setVisibility(View.VISIBLE);
        cibn_search_ll.setVisibility(View.GONE);
        mflag = true;
    }

    public void reflashComplete(int state) {
        // Ends the refresh through a message, so onRefreshComplete runs on the handler's Looper.
        Message msg = new Message();
        msg.what = state;
        handler.sendMessage(msg);
    }

    private void getKeyword() {
        // Replaces the field with a fresh list from the database and gives it to the adapter,
        // keeping clicks and rows in step.
        keywordlist = cibnDbHelper.getKeyword();
        msearchadapter.notifyList(keywordlist);
    }

    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    /**
     * Results accumulated across the pages of the current search, shared with CibnHomeAdapter.
     */
    List<RecommendList> mlist;

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment.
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

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, keyed by this class name.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public boolean handleBackPressedEvent() {
        boolean flag = false;
        // Returns true only when back was used to leave the results panel; otherwise false hands
        // the event on.
        if (mflag) {
            mflag = false;
            cibn_product_ll.setVisibility(View.GONE);
            cibn_search_ll.setVisibility(View.VISIBLE);
            flag = true;
        }
        return flag;
    }
}
