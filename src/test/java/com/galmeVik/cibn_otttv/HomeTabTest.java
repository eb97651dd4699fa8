/*
 * Drives the home screen of MainActivity under Robolectric and checks it against the data held by
 * the object ShopTestSupport.server() returns. Each test builds a fresh MainActivity and waits
 * until the first header tile has text, which marks the home data as loaded. It then reads views
 * by id or clicks them, and checks the fragments placed in the level containers, the list's row
 * count or the latest toast. pull() fakes a finger drag on the PullToRefreshListView, and rows()
 * reads how many data rows the list holds, so together they drive paging and reload.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.CirclePageIndicatorB;
import com.galmeVik.cibn_otttv.ui.zxing.activity.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void homeTabLoadsTheServersHomeData() {
        // setup() runs the activity through create, start and resume. The tile text fills in
        // later, so every check below waits for it first.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView firstTile = (TextView) main.findViewById(R.id.cibn_header_one_name);
        ShopTestSupport.waitUntil(() -> firstTile.getText().length() > 0);

        assertEquals("智能电饭煲", firstTile.getText().toString());
        assertEquals("￥399.00", ((TextView) main.findViewById(R.id.cibn_header_one_price)).getText().toString());
        assertEquals("厨房好物", text(main, R.id.cibn_header_two_name));
        assertEquals("", text(main, R.id.cibn_header_two_price));   // a topic has no price
        // The grid is checked by its first child's label and by the adapter count, not by laying
        // out every cell.
        GridView grid = (GridView) main.findViewById(R.id.cibn_second_gv);
        assertEquals("精选专题", ((TextView) grid.getChildAt(0).findViewById(R.id.cibn_gv_tv)).getText().toString());
        assertEquals(4, grid.getCount());
        ViewPager banners = (ViewPager) main.findViewById(R.id.home_pager_advert);
        // A one-element array lets the anonymous listener write the selected page, since the
        // lambda and inner class can only capture effectively final locals.
        final int[] dot = {-1};
        ((CirclePageIndicatorB) main.findViewById(R.id.home_pager_indicator)).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dot[0] = position;
            }
        });
        assertEquals(3, banners.getAdapter().getCount());
        // Moving the main looper 5 seconds of virtual time on should advance the banner by exactly
        // one page, and the indicator should pass that change on to the listener set above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banners.getCurrentItem());
        assertEquals(1, dot[0]);
    }

    @Test
    public void pullDownReloadsAndPullUpPagesToTheEnd() {
        MainActivity main = startHome();
        final PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.cibn_home_list);
        assertEquals(4, rows(list));   // items 5..10 two per row, the fifth shown twice
        pull(list, false);
        // Each pull up is expected to append three rows, so 4 becomes 7. The pull down after it
        // reloads the first page back to 4.
        ShopTestSupport.waitUntil(() -> rows(list) == 7);
        pull(list, true);
        ShopTestSupport.waitUntil(() -> rows(list) == 4);
        // Starting again from 4, three pull ups should give 7, 10 and then 11, because the last
        // page adds only one row. The loop variable is final so the lambda can capture it.
        for (final int n : new int[]{7, 10, 11}) {
            pull(list, false);
            ShopTestSupport.waitUntil(() -> rows(list) == n);
        }
        // A fifth pull up at the end should add nothing and show the "no more" toast instead.
        pull(list, false);
        assertEquals(main.getString(R.string.cibn_more_over), ShadowToast.getTextOfLatestToast());

        // The failure is armed only for the next request to the home data path, which is the one
        // the pull down below sends.
        ShopTestSupport.server().failNext("/shop/api/index.jhtml");
        pull(list, true);   // the reload answers 500: the loading view still goes
        final View loading = main.findViewById(R.id.general_loading);
        ShopTestSupport.waitUntil(() -> loading.getVisibility() == View.GONE);
    }

    @Test
    public void tilesRowsMessageAndScanOpenTheirPages() {
        MainActivity main = startHome();
        main.findViewById(R.id.cibn_header_two).performClick();
        assertOpened(main, R.id.secondlevel_fragment_container, SubjectFragment.class, "81");
        main.findViewById(R.id.cibn_header_one).performClick();
        assertOpened(main, R.id.thirdlevel_fragment_container, WebFragment.class, "101");
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.cibn_home_list)).getRefreshableView();
        // Selecting position 1 scrolls that row into view. ListView only keeps child views for
        // visible positions, so the child index is the position minus the first visible one.
        list.setSelection(1);
        ShopTestSupport.waitUntil(() -> true);
        list.getChildAt(1 - list.getFirstVisiblePosition()).findViewById(R.id.cibn_home_right).performClick();
        assertOpened(main, R.id.thirdlevel_fragment_container, WebFragment.class, "105");

        main.findViewById(R.id.cibn_home_message).performClick();
        // While logged out, tapping messages should start LoginActivity for a result and leave the
        // subject page from the earlier click in place.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(page(main, R.id.secondlevel_fragment_container) instanceof SubjectFragment);
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        main.findViewById(R.id.cibn_home_message).performClick();
        ShopTestSupport.waitUntil(() -> true);
        assertTrue(page(main, R.id.secondlevel_fragment_container) instanceof MessageFragment);

        // The scanner activity is built while this property holds the detail URL, and the test
        // expects that URL to be loaded once the scan result comes back.
        String url = ShopTestSupport.server().url() + "/h5/#/detail/107/mobile";
        System.setProperty("cibn.scan", url);
        try {
            main.findViewById(R.id.cibn_home_erweima).performClick();
            Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // CaptureActivity is built from the very intent MainActivity started, and its result
            // code and data are handed back to MainActivity as if the scanner had returned.
            ShadowActivity scanner = shadowOf(Robolectric.buildActivity(CaptureActivity.class, scan).setup().get());
            shadowOf(main).receiveResult(scan, scanner.getResultCode(), scanner.getResultIntent());
        } finally {
            // Clearing the property in finally keeps a failed assertion from leaving it set for
            // later tests.
            System.clearProperty("cibn.scan");
        }
        ShopTestSupport.waitUntil(() -> true);
        Fragment web = page(main, R.id.secondlevel_fragment_container);
        assertTrue(web instanceof WebFragment);
        assertEquals(url, shadowOf((WebView) web.getView().findViewById(R.id.cibn_pictext_wv)).getLastLoadedUrl());
    }

    static MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.waitUntil(() -> text(main, R.id.cibn_header_one_name).length() > 0);
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static Fragment page(MainActivity main, int container) {
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The fragment's toString becomes the failure message, so a wrong page type shows which page
     * was actually there. The expected id is read from the fragment's "id" argument.
     */
    static void assertOpened(MainActivity main, int container, Class<?> page, String id) {
        ShopTestSupport.waitUntil(() -> true);
        Fragment f = page(main, container);
        assertTrue(String.valueOf(f), page.isInstance(f));
        assertEquals(id, f.getArguments().getString("id"));
    }

    /**
     * The wrapped ListView counts the pull-to-refresh header views as adapter items, so these are
     * subtracted to leave only data rows.
     */
    static int rows(PullToRefreshListView ptr) {
        ListView list = ptr.getRefreshableView();
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /** A finger's pull: down after scrolling to the top, or up after scrolling to the end. */
    static void pull(PullToRefreshListView ptr, boolean down) {
        ListView list = ptr.getRefreshableView();
        // A pull down needs the list at its top and a pull up needs it at its last item, otherwise
        // the drag would only scroll the list.
        list.setSelection(down ? 0 : list.getCount() - 1);
        ShopTestSupport.waitUntil(() -> true);
        // d makes y grow for a downward drag and shrink for an upward one. For a view 800 high, a
        // pull down sends y values of 400, 430, 600 and 600.
        float x = ptr.getWidth() / 2f, y = ptr.getHeight() / 2f, d = down ? 1 : -1;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] moved = {0, 30, 200, 200};
        for (int i = 0; i < 4; i++) {
            // Every event shares the down time t and is stamped 20 ms after the one before, so the
            // gesture reads as one continuous drag.
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], x, y + d * moved[i], 0));
        }
        ShopTestSupport.waitUntil(() -> true);
    }
}
