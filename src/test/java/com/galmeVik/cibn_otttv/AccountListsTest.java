/*
 * Robolectric tests that drive MainActivity against the ShopTestSupport server. The server is
 * started once per class and queried directly through rows, failNext, smsCode and url to set up
 * data and check results. A typical test logs in through ShopTestSupport, builds the activity,
 * clicks into a second-level screen and polls with waitUntil for asynchronous loads. Many tests
 * first make one request fail with failNext, to check that the screen recovers before the real
 * request succeeds. Helpers find fragments by container id and send synthetic drags for
 * pull-to-refresh.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.pojo.BrowserGoods;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.coupon.CouponFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.service.GouwuFragment;
import com.galmeVik.cibn_otttv.ui.fragment.service.MyServiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.PulltoReflashListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

/** Messages, browse history, coupons and customer service. */
@RunWith(RobolectricTestRunner.class)
public class AccountListsTest {

    @BeforeClass
    public static void startServer() {
        // The returned server is discarded; the call is made so the server exists before the first
        // test runs.
        ShopTestSupport.server();
    }

    /** Main in touch mode, as a phone user has it (else the list keeps its footer selected). */
    private static MainActivity main() {
        // Order matters here: the touch mode is set before buildActivity and setup create and lay
        // out the window.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup() runs create, start, resume and visible, so views are laid out and clickable when
        // it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment level(MainActivity main, int container) {
        // Returns the fragment currently in the given container, or null when none has been added.
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    private static View open(final MainActivity main, int myTabEntry, final Class<?> screen) {
        main.findViewById(R.id.btn_home_me).performClick();
        // idle() and this call wait on a condition that is already true. Whatever waitUntil does
        // before its first check is their whole effect.
        ShopTestSupport.waitUntil(() -> true);
        main.findViewById(myTabEntry).performClick();
        // The container is polled until it holds an instance of the expected screen class; only
        // then is its view returned.
        ShopTestSupport.waitUntil(() -> screen.isInstance(level(main, R.id.secondlevel_fragment_container)));
        return level(main, R.id.secondlevel_fragment_container).getView();
    }

    private static void idle() {
        ShopTestSupport.waitUntil(() -> true);
    }

    @Test
    public void messagesPageOnPullUpAndReloadOnPullDown() {
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        List<Object> mine = new ArrayList<>();
        // Collects the expected message contents for member 1001 in server row order. The first of
        // them must match the list's first row.
        for (Map<String, Object> m : ShopTestSupport.server().rows("messages")) if ("1001".equals(m.get("member"))) mine.add(m.get("content"));
        // This is the count expected after a second page: at most 20, and fewer when the member
        // has less than 20 messages. For example, 14 messages give 14.
        final int twoPages = Math.min(20, mine.size());
        final MainActivity main = main();
        main.findViewById(R.id.cibn_home_message).performClick();
        ShopTestSupport.waitUntil(() -> level(main, R.id.secondlevel_fragment_container) instanceof MessageFragment);
        PullToRefreshListView ptr = (PullToRefreshListView) level(main, R.id.secondlevel_fragment_container).getView().findViewById(R.id.cibn_message_lv);
        final ListView list = ptr.getRefreshableView();
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() > 0);
        // The first page holds exactly 10 rows, so this test needs at least 10 messages for the
        // member.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(mine.get(0), ((TextView) list.getChildAt(0).findViewById(R.id.cibn_message_content)).getText().toString());

        // Scrolling to the last of the 10 rows lets the upward drag count as a request for the
        // next page.
        list.setSelection(9);
        idle();
        // Only the next notify request fails. The first pull-up therefore takes the error path and
        // the second one succeeds.
        ShopTestSupport.server().failNext("/shop/api/notify.jhtml");
        pull(ptr, -500);
        ShopTestSupport.waitUntil(() -> ptr.getChildAt(2).getVisibility() == View.GONE);   // a failed page ends the pull-up
        pull(ptr, -500);
        // The count must land exactly on twoPages, so the failed attempt must not have appended
        // any rows.
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() == twoPages);
        list.setSelection(0);
        idle();
        // A pull-down from the top reloads the first page in place of the loaded rows, so the
        // count falls back from twoPages to 10.
        pull(ptr, 500);
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() == 10);
    }

    /** A finger drag on the pull-to-refresh view: down (dy > 0) at the top, up (dy < 0) at the end. */
    private static void pull(View ptr, float dy) {
        // All three events share one timestamp and x 0. The move and the up land at 600 + dy, so
        // dy -500 drags up to y 100. The events go straight to onTouchEvent, so no parent can
        // intercept them.
        long t = SystemClock.uptimeMillis();
        ptr.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 600, 0));
        ptr.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 600 + dy, 0));
        ptr.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 600 + dy, 0));
    }

    @Test
    public void historyGroupsByDayLoadsMoreAtTheEndAndOpensTheProduct() {
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        MainActivity main = main();
        // The history screen is opened from the My tab entry.
        PulltoReflashListView list = (PulltoReflashListView) open(main, R.id.cibn_time_iv, BrowserFragment.class).findViewById(R.id.browser_list);
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() > 0);
        // groups joins each row's day label. The first page therefore holds two today rows, two
        // yesterday rows and one older row, five in all.
        assertEquals("今天今天昨天昨天更早", groups(list));
        // The header view shows the label of the first group.
        assertEquals("今天", ((TextView) list.findViewById(R.id.header_date_tv)).getText().toString());
        // Loading the first page shows no toast at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        View loading = main.findViewById(R.id.general_loading);
        // Only the next history request fails. Scrolling to the end triggers it, and the test
        // waits for some toast and for the loading overlay to hide again.
        ShopTestSupport.server().failNext("/shop/api/viewList.jhtml");
        list.setSelection(list.getAdapter().getCount() - 1);
        ShopTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && loading.getVisibility() == View.GONE);
        // Scrolling back to the top and down to the end again triggers the end-of-list load a
        // second time, and this time it succeeds.
        list.setSelection(0);
        idle();
        list.setSelection(list.getAdapter().getCount() - 1);
        // The second page adds two older rows, so the count goes from 5 to 7.
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() == 7);
        assertEquals("加载更多", ShadowToast.getTextOfLatestToast());
        assertEquals("今天今天昨天昨天更早更早更早", groups(list));

        list.setSelection(0);
        idle();
        // getWrappedList exposes the inner ListView. After the scroll to the top, its child 0 is
        // the first row, and clicking that row's left part opens the product.
        list.getWrappedList().getChildAt(0).findViewById(R.id.cibn_ll_left).performClick();
        idle();
        // The product opens in the third-level container as a WebFragment, with the goods id
        // passed in its "id" argument.
        Fragment product = level(main, R.id.thirdlevel_fragment_container);
        assertTrue(product instanceof WebFragment);
        assertEquals("101", product.getArguments().getString("id"));
    }

    private static String groups(PulltoReflashListView list) {
        StringBuilder s = new StringBuilder();
        // Every adapter row is counted, including rows from later pages, and each contributes its
        // data field, the day label.
        for (int i = 0; i < list.getAdapter().getCount(); i++) s.append(((BrowserGoods) list.getAdapter().getItem(i)).data);
        return s.toString();
    }

    @Test
    public void historyEditDeletesTheSelectedRowsAndClearsAll() throws Exception {
        // A fresh member is registered through the API. smsCode reads the captcha the server
        // issued for this mobile, and logIn then returns the member whose id scopes the history
        // checks.
        String mobile = "15800120001";
        api("bind_mobile.jhtml?mobile=" + mobile);
        api("register.jhtml?password=abc123&mobile=" + mobile + "&smscaptcha=" + ShopTestSupport.server().smsCode(mobile));
        String mid = ShopTestSupport.logIn(mobile, "abc123").id;
        // Viewing goods 101, 102, 103 and then 101 again moves 101 to the front rather than adding
        // a fourth row, which gives [101, 103, 102].
        for (String goods : new String[]{"101", "102", "103", "101"}) api("goodsDetail.jhtml?goodsid=" + goods + "&uid=" + mid);
        assertEquals("[101, 103, 102]", history(mid, "goods").toString());

        MainActivity main = main();
        View page = open(main, R.id.cibn_time_iv, BrowserFragment.class);
        final PulltoReflashListView list = (PulltoReflashListView) page.findViewById(R.id.browser_list);
        // The three history goods appear as 2 adapter rows, and the count drops to 1 once two
        // goods remain.
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        TextView edit = (TextView) page.findViewById(R.id.cibn_info_edit);
        // Edit mode changes the button label, shows the browser_ll bar and shows a select marker
        // on each row.
        edit.performClick();
        idle();
        assertEquals("取消", edit.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.browser_ll).getVisibility());
        View row = list.getWrappedList().getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.cibn_browser_select_one).getVisibility());

        page.findViewById(R.id.cibn_browser_delete_iv).performClick();
        // Delete with no selection is refused with a toast.
        assertEquals("没有选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // Selecting the first row's left product marks 101, the most recently viewed goods.
        row.findViewById(R.id.cibn_ll_left).performClick();
        View loading = main.findViewById(R.id.general_loading);
        // Only the next delete request fails; the test waits for the loading overlay to hide
        // before going on.
        ShopTestSupport.server().failNext("/shop/api/viewDel.jhtml");
        page.findViewById(R.id.cibn_browser_delete_iv).performClick();
        ShopTestSupport.waitUntil(() -> loading.getVisibility() == View.GONE);
        // After the failed attempt, one click on edit comes before the delete works. The earlier
        // selection is what gets deleted, as the server history check below shows.
        edit.performClick();
        page.findViewById(R.id.cibn_browser_delete_iv).performClick();
        ShopTestSupport.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getCount() == 1);
        // Only 101 leaves the server history, and the other two keep their order.
        assertEquals("[103, 102]", history(mid, "goods").toString());
        // A successful delete leaves edit mode: the label returns to edit and the bar hides.
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.browser_ll).getVisibility());

        edit.performClick();
        // Clear-all also meets one failed request first, followed by the same edit click and a
        // retry.
        ShopTestSupport.server().failNext("/shop/api/viewDel.jhtml");
        page.findViewById(R.id.cibn_browser_setnone_iv).performClick();
        ShopTestSupport.waitUntil(() -> loading.getVisibility() == View.GONE);
        edit.performClick();
        page.findViewById(R.id.cibn_browser_setnone_iv).performClick();
        ShopTestSupport.waitUntil(() -> history(mid, "goods").isEmpty() && list.getAdapter().getCount() == 0);
        // The other member's history rows remain, so clear-all only removes the logged-in member's
        // history.
        assertFalse(history("1001", "id").isEmpty());
    }

    private static List<Object> history(String member, String field) {
        List<Object> list = new ArrayList<>();
        // Returns one field from each server history row whose member column matches, in row
        // order.
        for (Map<String, Object> h : ShopTestSupport.server().rows("history")) if (member.equals(h.get("member"))) list.add(h.get(field));
        return list;
    }

    /** A call as the H5 page or another client makes it; the answer must be code 0. */
    private static void api(String call) throws Exception {
        try (InputStream in = new URL(ShopTestSupport.server().url() + "/shop/api/" + call).openStream()) {
            // This is a prefix check on the raw body: it must begin with the characters {"code":0
            // exactly.
            assertTrue(new String(in.readAllBytes(), "UTF-8").startsWith("{\"code\":0"));
        }
    }

    @Test
    public void couponsShowThreeTabsOfStaticRows() {
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        View page = open(main(), R.id.fragment_coupon_tv, CouponFragment.class);
        ViewPager pager = (ViewPager) page.findViewById(R.id.coupon_tabs_pager);
        // The indicator's first child holds one view per tab, so its child count is the number of
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.coupon_tabs_indicator)).getChildAt(0);
        String[] titles = {"未使用", "已使用", "已过期"};
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            idle();
            // Clicking a tab moves the pager to the page with the same index.
            assertEquals(i, pager.getCurrentItem());
            // Each page the pager has created so far is checked, not only the current one. Every
            // list shows 2 rows, and the second row has the same fixed title.
            for (int p = 0; p < pager.getChildCount(); p++) {
                ListView rows = (ListView) pager.getChildAt(p).findViewById(R.id.coupon_listview);
                assertEquals(2, rows.getChildCount());
                assertEquals("全场通用券", ((TextView) rows.getChildAt(1).findViewById(R.id.coupon_title)).getText().toString());
            }
        }
    }

    @Test
    public void serviceGridOpensEachGuideWithItsTexts() {
        MainActivity main = main();
        open(main, R.id.fragment_message_tv, MyServiceFragment.class);
        String[] names = {"购物指南", "配送方式", "售后服务", "常见问题"};
        int[] texts = {R.string.cibn_gouwuzhinan_content, R.string.cibn_peisongfangshi_content, R.string.cibn_souhoufuwu_content, R.string.cibn_changjianwenti_content};
        for (int i = 0; i < 4; i++) {
            // The grid is looked up again on each pass, because the second-level container
            // switches between the guide and the service screen.
            GridView grid = (GridView) level(main, R.id.secondlevel_fragment_container).getView().findViewById(R.id.cibn_service_gv);
            assertEquals(4, grid.getChildCount());
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.cibn_service_tv)).getText().toString());
            // The item click passes the cell, its position i and i as the id.
            grid.performItemClick(cell, i, i);
            ShopTestSupport.waitUntil(() -> level(main, R.id.secondlevel_fragment_container) instanceof GouwuFragment);
            View guide = level(main, R.id.secondlevel_fragment_container).getView();
            assertEquals(names[i], ((TextView) guide.findViewById(R.id.cibn_title)).getText().toString());
            ExpandableListView list = (ExpandableListView) guide.findViewById(R.id.cibn_exlv);
            assertEquals(3, list.getChildCount());
            // Clicking group 0 expands it, so list child 1 is its first child.
            list.performItemClick(list.getChildAt(0), 0, 0);
            idle();
            // The expected text is the guide string up to its first "##". For example, "a##b##c"
            // gives "a".
            assertEquals(main.getString(texts[i]).split("##")[0], ((TextView) list.getChildAt(1).findViewById(R.id.cibn_gouwu_content)).getText().toString());
            // Going back must return the container to the service grid before the next pass.
            guide.findViewById(R.id.xzj_back_iv).performClick();
            ShopTestSupport.waitUntil(() -> level(main, R.id.secondlevel_fragment_container) instanceof MyServiceFragment);
        }
    }
}
