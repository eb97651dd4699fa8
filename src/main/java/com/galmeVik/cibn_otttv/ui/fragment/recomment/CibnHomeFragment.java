/*
 * Shows the home screen: a pull-to-refresh list whose header holds an auto-scrolling banner pager,
 * four featured tiles and a grid of topic entries, with pages of further recommendations as rows
 * below. The injected presenter's data reaches the two setData overloads. The HomeRecommend one
 * rebuilds the banners, tiles, grid and rows, while the Recommend one appends a page and advances
 * the num/totalPage counters that pull-up loading checks. Clicks on the scan, message, search,
 * tile and grid views open other fragments or the scan activity, and tile and grid clicks are also
 * logged as analytics events. The Otto bus is registered only between onResume and onPause.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.AdvertImagePagerAdapter;
import com.galmeVik.cibn_otttv.adapter.CibnHomeAdapter;
import com.galmeVik.cibn_otttv.adapter.CibnHomeGridAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerHomeFragmentComponent;
import com.galmeVik.cibn_otttv.libs.util.SafeAsyncTask;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule;
import com.galmeVik.cibn_otttv.pojo.Banner;
import com.galmeVik.cibn_otttv.pojo.HomeRecommend;
import com.galmeVik.cibn_otttv.pojo.Level;
import com.galmeVik.cibn_otttv.pojo.Recommend;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.widget.AutoScrollViewPager;
import com.galmeVik.cibn_otttv.ui.widget.CirclePageIndicatorB;
import com.galmeVik.cibn_otttv.ui.widget.NoScrollGridView;
import com.galmeVik.cibn_otttv.ui.zxing.activity.CaptureActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class CibnHomeFragment extends CibnBaseFragment implements View.OnClickListener {
    /**
     * Set by setupComponent. Its onResume is called for the first load and on pull-down, and its
     * setdata is called on pull-up.
     */
    @Inject
    RecommendPresenter presenter;
    @Inject
    protected Bus bus;
    /**
     * Replaced by a new adapter on every setAdvdata call; initAdvUI first gives it a single
     * placeholder banner.
     */
    private AdvertImagePagerAdapter mAdvertImagePagerAdapter;
    private SafeAsyncTask<HomeRecommend> homeAsyncTask;
    private List<Banner> defaultBanner;
    private CibnHomeAdapter cibnHomeAdapter;
    private CibnHomeGridAdapter cibnHomeGridAdapter;
    private AutoScrollViewPager home_pager_advert;
    private CirclePageIndicatorB home_pager_indicator;
    private FrameLayout cibn_header_one;
    private FrameLayout cibn_header_two;
    private FrameLayout cibn_header_three;
    private FrameLayout cibn_header_four;
    private TextView cibn_header_one_name;
    private TextView cibn_header_two_name;
    private TextView cibn_header_three_name;
    private TextView cibn_header_four_name;
    private TextView cibn_header_one_price;
    private TextView cibn_header_two_price;
    private TextView cibn_header_three_price;
    private TextView cibn_header_four_price;
    private ImageView cibn_header_one_image;
    private ImageView cibn_header_two_image;
    private ImageView cibn_header_three_image;
    private ImageView cibn_header_four_image;
    /**
     * Rows after the first four recommendations. setData(HomeRecommend) assigns a new list here,
     * and setData(Recommend) appends to whichever list is current.
     */
    private List<RecommendList> recommendslist;
    /**
     * Grid entries. The grid click listener reads this field at click time, so it sees the list
     * that setData swaps in.
     */
    private List<RecommendList> middlesList;
    private NoScrollGridView cibn_second_gv;
    private LinearLayout cibn_home_four_list_ll;
    /**
     * The four tile items, or an empty list when the response has fewer than four recommendations.
     * jumpClick acts only when it holds four.
     */
    private List<RecommendList> recommendsheaderlist;

    /**
     * Request code passed to the scan activity; onActivityResult compares the result code against
     * it.
     */
    private static Integer SACNSCUESS = 1116;

    private int[] homeicon = {R.drawable.cibn_home_new, R.drawable.cibn_home_paihang, R.drawable.cibn_home_inter, R.drawable.cibn_home_activity};
    private String[] homeitemname = {"每周新品", "热销排行", "国际名品", "最新活动"};

    @InjectView(R.id.cibn_home_list)
    protected PullToRefreshListView cibn_home_list;
    @InjectView(R.id.cibn_home_erweima)
    protected ImageView cibn_home_erweima;
    @InjectView(R.id.cibn_home_message)
    protected ImageView cibn_home_message;
    @InjectView(R.id.cibn_search_ll)
    protected LinearLayout cibn_search_ll;
    @InjectView(R.id.cibn_home_search_ll)
    protected LinearLayout cibn_home_search_ll;
    protected RelativeLayout cibn_header_rl;

    /**
     * Message codes for handler; both cases end the list's refresh animation.
     */
    private final int REFRESH_COMPLETE_DWON = 0;
    private final int REFRESH_COMPLETE_UP = 1;
    /**
     * Next page number that pull-up will request. Starts at 1, is reset to 1 by pull-down, and is
     * incremented after each appended page.
     */
    private int num = 1;
    /**
     * Page count from the last paged response; pull-up keeps loading while it is at least num.
     */
    private int totalPage = 1;
    /**
     * Created while the fragment is built, so queued messages run on that thread's looper after
     * the current callback returns.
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
     * Initial backing list handed to CibnHomeAdapter; later rows arrive through notifyList.
     */
    List<RecommendList> mlist;

    /**
     * Unregisters from the bus registered in onResume, so onFavorite is delivered only while the
     * fragment is resumed, and closes the analytics page opened there.
     */
    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_home, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initLayout();
        initAdvUI();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerHomeFragmentComponent.builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Creates the empty lists before any adapter wraps them, then asks the presenter for the first
     * load.
     */
    private void initData() {
        middlesList = new ArrayList<>();
        mlist = new ArrayList<>();
        recommendslist = new ArrayList<>();
        recommendsheaderlist = new ArrayList<>();
        presenter.onResume();
    }

    /**
     * Builds the list header, sizes parts of it from the screen width, attaches it to the list,
     * wires the click listeners and configures pulling in both directions.
     */
    private void initLayout() {
        View headerview = View.inflate(getActivity(),
                R.layout.cibn_home_list_header, null);
        // Must run before the listeners below, because it assigns the four tile frames.
        initHeaderLayout(headerview);
        cibnHomeAdapter = new CibnHomeAdapter(getActivity(),
                mlist, true);
        home_pager_indicator = (CirclePageIndicatorB) headerview.findViewById(R.id.home_pager_indicator);
        cibn_second_gv = (NoScrollGridView) headerview.findViewById(R.id.cibn_second_gv);
        cibn_home_four_list_ll = (LinearLayout) headerview.findViewById(R.id.cibn_home_four_list_ll);
        ViewGroup.LayoutParams fourListLayoutParams = cibn_home_four_list_ll.getLayoutParams();
        // Keeps a 336:640 height-to-width ratio; a 720 px wide screen gives 720*336/640 = 378.
        fourListLayoutParams.height = getScrWidth() * 336 / 640;
        cibn_home_four_list_ll.setLayoutParams(fourListLayoutParams);
        cibn_header_rl = (RelativeLayout) headerview.findViewById(R.id.cibn_header_rl);
        ViewGroup.LayoutParams headerRlLayoutParams = cibn_header_rl.getLayoutParams();
        // Same approach at 390:640; at 720 px wide, 720*390/640 = 438 after integer truncation.
        headerRlLayoutParams.height = getScrWidth() * 390 / 640;
        cibn_header_rl.setLayoutParams(headerRlLayoutParams);
        // Added before setAdapter below, as ListView on older Android releases requires.
        // Selectable is true, so the header can take focus and clicks.
        cibn_home_list.getRefreshableView().addHeaderView(headerview,
                null, true);
        cibn_home_erweima.setOnClickListener(this);
        cibn_home_message.setOnClickListener(this);
        cibn_header_one.setOnClickListener(this);
        cibn_header_two.setOnClickListener(this);
        cibn_header_three.setOnClickListener(this);
        cibn_header_four.setOnClickListener(this);
        cibn_search_ll.setOnClickListener(this);

        // BOTH enables pull-down (reload) and pull-up (next page).
        cibn_home_list.setMode(PullToRefreshBase.Mode.BOTH);
        initPullRef(cibn_home_list);
        cibn_home_list.setAdapter(cibnHomeAdapter);
        cibn_home_list
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Reloads from the start and resets paging. The queued message ends the
                        // refresh animation right away, not when data arrives.
                        presenter.onResume();
                        totalPage = 1;
                        num = 1;
                        reflashComplete(REFRESH_COMPLETE_DWON);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // With num 1 and totalPage 1, page 1 is requested in pages of six. If that
                        // response reports 3 pages, num becomes 2 and pages 2 and 3 follow. Then
                        // num is 4 and the end message shows.
                        if (totalPage >= num) {
                            presenter.setdata("mobile", String.valueOf(num), "6");
                        } else {
                            showMsg(getString(R.string.cibn_more_over));
                            // The end branch must still finish the refresh, or the footer's
                            // loading state keeps running.
                            reflashComplete(REFRESH_COMPLETE_UP);
                        }
                    }
                });
        cibn_home_list.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
                // Hides the search bar while pulling from the top and shows it again at RESET. The
                // states in between leave it hidden.
                if (direction == PullToRefreshBase.Mode.PULL_FROM_START) {
                    if (state == PullToRefreshBase.State.PULL_TO_REFRESH) {
                        cibn_home_search_ll.setVisibility(View.INVISIBLE);
                    } else if (state == PullToRefreshBase.State.RESET) {
                        cibn_home_search_ll.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Finds the tile views and sizes the images from the screen width. Each expression evaluates
     * left to right with integer division, truncating at every step.
     */
    private void initHeaderLayout(View headerview) {
        home_pager_advert = (AutoScrollViewPager) headerview.findViewById(R.id.home_pager_advert);
        cibn_header_one = (FrameLayout) headerview.findViewById(R.id.cibn_header_one);
        cibn_header_two = (FrameLayout) headerview.findViewById(R.id.cibn_header_two);
        cibn_header_three = (FrameLayout) headerview.findViewById(R.id.cibn_header_three);
        cibn_header_four = (FrameLayout) headerview.findViewById(R.id.cibn_header_four);
        cibn_header_one_name = (TextView) headerview.findViewById(R.id.cibn_header_one_name);
        cibn_header_two_name = (TextView) headerview.findViewById(R.id.cibn_header_two_name);
        cibn_header_three_name = (TextView) headerview.findViewById(R.id.cibn_header_three_name);
        cibn_header_four_name = (TextView) headerview.findViewById(R.id.cibn_header_four_name);
        cibn_header_one_price = (TextView) headerview.findViewById(R.id.cibn_header_one_price);
        cibn_header_two_price = (TextView) headerview.findViewById(R.id.cibn_header_two_price);
        cibn_header_three_price = (TextView) headerview.findViewById(R.id.cibn_header_three_price);
        cibn_header_four_price = (TextView) headerview.findViewById(R.id.cibn_header_four_price);
        cibn_header_one_image = (ImageView) headerview.findViewById(R.id.cibn_header_one_image);
        ViewGroup.LayoutParams oneImageLayoutParams = cibn_header_one_image.getLayoutParams();
        // For a 720 px screen: 720*25/65 = 276, then 276*272/224 = 335.
        oneImageLayoutParams.height = getScrWidth() * 25 / 65 * 272 / 224;
        cibn_header_one_image.setLayoutParams(oneImageLayoutParams);
        cibn_header_two_image = (ImageView) headerview.findViewById(R.id.cibn_header_two_image);
        ViewGroup.LayoutParams twoImageLayoutParams = cibn_header_two_image.getLayoutParams();
        twoImageLayoutParams.height = getScrWidth() * 34 / 65 * 110 / 336;
        // Width follows height at 20:11. At 720 px, 720*34/65 = 376 and 376*110/336 = 123 for the
        // height, so the width is 123*20/11 = 223.
        twoImageLayoutParams.width = twoImageLayoutParams.height * 20 / 11;
        cibn_header_two_image.setLayoutParams(twoImageLayoutParams);
        cibn_header_three_image = (ImageView) headerview.findViewById(R.id.cibn_header_three_image);
        ViewGroup.LayoutParams threeImageLayoutParams = cibn_header_three_image.getLayoutParams();
        threeImageLayoutParams.height = getScrWidth() * 34 / 65 * 128 / 336;
        // Square: 376*128/336 = 143 px on each side for a 720 px screen.
        threeImageLayoutParams.width = threeImageLayoutParams.height;
        cibn_header_three_image.setLayoutParams(threeImageLayoutParams);
        cibn_header_four_image = (ImageView) headerview.findViewById(R.id.cibn_header_four_image);
        ViewGroup.LayoutParams fourImageLayoutParams = cibn_header_four_image.getLayoutParams();
        fourImageLayoutParams.height = getScrWidth() * 34 / 65 * 110 / 336;
        // Width is derived separately from the screen width: 376*100/336 = 111 at 720 px, with
        // height 123 as for tile two.
        fourImageLayoutParams.width = getScrWidth() * 34 / 65 * 100 / 336;
        cibn_header_four_image.setLayoutParams(fourImageLayoutParams);
    }

    /**
     * Shows one placeholder banner from a local drawable until setAdvdata supplies real ones, and
     * wires the topic grid's clicks.
     */
    private void initAdvUI() {
        defaultBanner = new ArrayList<Banner>();
        Banner banner = new Banner();
        banner.img_url = CibnUtils.getDrawableUri(R.drawable.home_my_bg, getActivity());
        defaultBanner.add(banner);

        mAdvertImagePagerAdapter = new AdvertImagePagerAdapter(getActivity());
        mAdvertImagePagerAdapter.setData(defaultBanner);
        home_pager_advert.setAdapter(mAdvertImagePagerAdapter);

        cibnHomeGridAdapter = new CibnHomeGridAdapter(getActivity(), middlesList);
        cibn_second_gv.setAdapter(cibnHomeGridAdapter);
        cibn_second_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", middlesList.get(position).id);
                bundle.putString("name", middlesList.get(position).name);
                // A topics entry opens SubjectFragment as a second-level screen; any other type,
                // null included, opens WebFragment as a third-level screen.
                if ("topics".equals(middlesList.get(position).type)) {
                    getCibnActivity().gotoSecondFragment(SubjectFragment.class, bundle);
                } else
                    getCibnActivity().gotoThirdFragment(WebFragment.class, bundle);

                // Logged after navigation has been requested.
                setUMmap(middlesList.get(position));
            }
        });
    }

    /**
     * Sends an event_subject analytics event that carries the entry's id and name.
     */
    private void setUMmap(RecommendList mlist) {
        HashMap<String, String> map = new HashMap<>();
        map.put("param_subject_id", mlist.id);
        map.put("param_subject_name", mlist.name);
        MobclickAgent.onEvent(getActivity(), "event_subject", map);
    }


    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        cibn_second_gv.setFocusable(true);
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    /**
     * Copies each gallery item's image, id, name, action URL and type into a Banner. If gallerys
     * is null, the pager gets an empty adapter, which replaces the placeholder.
     */
    public void setAdvdata(final HomeRecommend homeRecommend) {
        List<Banner> res = new ArrayList<Banner>();
        Level gallerys = homeRecommend.gallerys;
        if (gallerys != null) {
            List<RecommendList> recommendList = gallerys.recommendList;

            for (int i = 0; i < recommendList.size(); i++) {
                Banner banner = new Banner();
                banner.img_url = recommendList.get(i).imgUrl;
                banner.id = recommendList.get(i).id;
                banner.title = recommendList.get(i).name;
                banner.url = recommendList.get(i).actionURL;
                banner.type = recommendList.get(i).type;

                res.add(banner);
            }
        }

        // A new adapter is built on each call instead of updating the old one's data.
        mAdvertImagePagerAdapter = new AdvertImagePagerAdapter(getActivity());
        mAdvertImagePagerAdapter.setData(res);
        home_pager_advert.setAdapter(mAdvertImagePagerAdapter);
        home_pager_indicator.setCentered(false);
        // The indicator is bound only here, so it stays unattached while the placeholder shows.
        home_pager_indicator.setViewPager(home_pager_advert);
        // Advances every 5000 ms; setCurrentItem(0) then starts from the first banner.
        home_pager_advert.setInterval(5000);
        home_pager_advert.startAutoScroll();
        home_pager_advert.setCurrentItem(0);
    }

    private void jumpIntent() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scan result comes back through onActivityResult.
        startActivityForResult(intent, SACNSCUESS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cibn_home_erweima:
                jumpIntent();
                break;
            case R.id.cibn_search_ll:
                getCibnActivity().gotoSecondFragment(SearchFragment.class);
                break;
            case R.id.cibn_home_message:
                // The message screen opens only when isLogin reports a logged-in user.
                if (isLogin()) {
                    getCibnActivity().gotoSecondFragment(MessageFragment.class); //消息界面
                }
                break;
            case R.id.cibn_header_one:
                jumpClick(0);
                break;
            case R.id.cibn_header_two:
                jumpClick(1);
                break;
            case R.id.cibn_header_three:
                jumpClick(2);
                break;
            case R.id.cibn_header_four:
                jumpClick(3);
                break;
        }
    }

    /**
     * Here num is a tile index from 0 to 3 and shadows the paging field. Nothing happens until
     * setData has filled exactly four tile items.
     */
    private void jumpClick(int num) {
        if (recommendsheaderlist.size() == 4) {
            setUMProductmap(recommendsheaderlist.get(num));
            jumpWebFragment(recommendsheaderlist.get(num).id, recommendsheaderlist.get(num).type,
                    recommendsheaderlist.get(num).name);
        }
    }

    /**
     * Sends an event_product analytics event with the tile's id and name, before navigation.
     */
    private void setUMProductmap(RecommendList mlist) {
        HashMap<String, String> map = new HashMap<>();
        map.put("param_product_id", mlist.id);
        map.put("param_product_name", mlist.name);
        MobclickAgent.onEvent(getActivity(), "event_product", map);
    }

    /**
     * Starts the login flow when the user is not logged in, then returns the login state read
     * again afterwards.
     */
    private boolean isLogin() {
        if (!getCibnActivity().isLogin()) {
            getCibnActivity().startLogin(BaseActivity.REQ_CODE_LOGIN_ME);
        }
        return getCibnActivity().isLogin();
    }

    private void jumpWebFragment(String id, String type, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        if ("topics".equals(type)) {
            getCibnActivity().gotoSecondFragment(SubjectFragment.class, bundle);
        } else
            getCibnActivity().gotoThirdFragment(WebFragment.class, bundle);
    }

    /**
     * Splits the recommendations: the first four go to the tiles and the rest to the rows. With 10
     * items there are 4 tiles and 6 rows, 7 after the insert below. With 3 items there are no
     * tiles (the block is hidden) and no rows, because getSomeList returns empty when the list is
     * shorter than end.
     */
    public void setData(HomeRecommend homeRecommend) {
        recommendslist.clear();
        recommendsheaderlist = getSomeList(homeRecommend.recommends.recommendList, 0, 4);
        recommendslist = getSomeList(homeRecommend.recommends.recommendList, 4, homeRecommend.recommends.recommendList.size());
        if (recommendslist.size() >= 5) {
            recommendslist.add(4, recommendslist.get(4)); // 在第 5 位重复插入该条目
        }
        setAdvdata(homeRecommend);
        cibnHomeAdapter.notifyList(recommendslist);

        // The grid field is replaced by the response's list, and the adapter receives it through
        // nofityGrid.
        middlesList = homeRecommend.middles.recommendList;
        cibnHomeGridAdapter.nofityGrid(middlesList);

        // Non-empty here means exactly four items, which updataRecommendUI indexes from 0 to 3.
        if (recommendsheaderlist.size() > 0) {
            cibn_home_four_list_ll.setVisibility(View.VISIBLE);
            updataRecommendUI(recommendsheaderlist);
        } else {
            cibn_home_four_list_ll.setVisibility(View.GONE);
        }

    }

    /**
     * Needs at least four entries. A price is set only for product items, so the other tiles keep
     * whatever price text they already had.
     */
    private void updataRecommendUI(List<RecommendList> headerlist) {

        cibn_header_one_name.setText(headerlist.get(0).name);
        cibn_header_two_name.setText(headerlist.get(1).name);
        cibn_header_three_name.setText(headerlist.get(2).name);
        cibn_header_four_name.setText(headerlist.get(3).name);
        if (isProductType(headerlist.get(0).type)) {
            cibn_header_one_price.setText("￥" + headerlist.get(0).price);
        }
        if (isProductType(headerlist.get(1).type)) {
            cibn_header_two_price.setText("￥" + headerlist.get(1).price);
        }
        if (isProductType(headerlist.get(2).type)) {
            cibn_header_three_price.setText("￥" + headerlist.get(2).price);
        }
        if (isProductType(headerlist.get(3).type)) {
            cibn_header_four_price.setText("￥" + headerlist.get(3).price);
        }

        CibnUtils.picasso(headerlist.get(0).imgUrl, cibn_header_one_image);
        CibnUtils.picasso(headerlist.get(1).imgUrl, cibn_header_two_image);
        CibnUtils.picasso(headerlist.get(2).imgUrl, cibn_header_three_image);
        CibnUtils.picasso(headerlist.get(3).imgUrl, cibn_header_four_image);
    }

    private boolean isProductType(String type) {
        return "product".equals(type);
    }

    /**
     * Appends a page, ends the pull-up animation and advances paging. totalPage is parsed from
     * response text, and a non-numeric value throws NumberFormatException before num is
     * incremented.
     */
    public void setData(Recommend recommend) {
        recommendslist.addAll(recommend.recommends.recommendList);
        cibnHomeAdapter.notifyList(recommendslist);
        reflashComplete(REFRESH_COMPLETE_UP);
        totalPage = Integer.parseInt(recommend.pageInfo.totalPage);
        num++;
    }

    /**
     * Hides the progress indicator after a failed request.
     */
    public void showMessage(RetrofitError error) {
        if (error.toString() != null) ;
        hideProgress();
    }

    /**
     * Shows the base fragment's progress dialog with fixed title and message text.
     */
    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    /**
     * Queues the state as a message instead of ending the refresh directly, so onRefreshComplete
     * runs through handler after the current call returns.
     */
    public void reflashComplete(int state) {
        Message msg = new Message();
        msg.what = state;
        handler.sendMessage(msg);
    }


    /**
     * Returns a new list of the items from start to end-1, or an empty list when alllist holds
     * fewer than end items. If start is at or past end, the result is also empty.
     */
    public List<RecommendList> getSomeList(List<RecommendList> alllist, int start, int end) {
        List<RecommendList> templist = new ArrayList<>();
        if (alllist.size() >= (end)) {
            for (int i = start; i < end; i++) {
                templist.add(alllist.get(i));
            }
        }
        return templist;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == SACNSCUESS) {
            String scanurl = data.getStringExtra("scanurl");
            Bundle bundle = new Bundle();
            bundle.putString("scanurl", scanurl);
            bundle.putString("from", "scan");
            getCibnActivity().gotoSecondFragment(WebFragment.class, bundle); //web详情页
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the loading-layout labels separately for the top end (pull-down) and the bottom end
     * (pull-up).
     */
    private void initPullRef(PullToRefreshListView cibn_home) {
        ILoadingLayout startLabels = cibn_home
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = cibn_home
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开加载...");// 上拉达到一定距离时，显示的提示
    }

    /**
     * Current display width in pixels, taken from the deprecated Display.getWidth.
     */
    private int getScrWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    /**
     * Redraws the rows from the current list when a favorite change is posted on the bus. Delivery
     * happens only between onResume and onPause, while the fragment is registered.
     */
    @Subscribe
    public void onFavorite(XzjBusEvent.MyFavoriteData event) {
        cibnHomeAdapter.notifyList(recommendslist);
    }

}
