/*
 * Drives MainActivity under Robolectric through the category tab, topic pages, search, and the
 * bottom tabs with the back key. Each test starts from HomeTabTest.startHome and finds pages by
 * fragment container with HomeTabTest.page. ShopTestSupport's server supplies the data, and
 * failNext is armed before an action to check that a failed request hides the loading view and
 * that repeating the action then works. Product lists are PullToRefreshListViews paged with
 * HomeTabTest.pull and counted with HomeTabTest.rows, two products to a row: 10 products fill 5
 * rows, and 12 fill 6.
 */
package com.galmeVik.cibn_otttv;

import static com.galmeVik.cibn_otttv.HomeTabTest.page;
import static com.galmeVik.cibn_otttv.HomeTabTest.pull;
import static com.galmeVik.cibn_otttv.HomeTabTest.rows;
import static com.galmeVik.cibn_otttv.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;

/** Category tab, topic page, search, and the tab and back rules. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Text colour the pages give to the selected category or sub-topic.
     */
    private static final int RED = Color.parseColor("#ed4747");
    /**
     * Container where topic and search pages open.
     */
    private static final int SECOND = R.id.secondlevel_fragment_container;

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void categoryTabLoadsChildrenOfThePickedCategory() {
        MainActivity main = HomeTabTest.startHome();
        View loading = main.findViewById(R.id.general_loading);
        // The category tab's first-level request fails; leaving the tab and coming back must
        // request it again and fill four top categories.
        ShopTestSupport.server().failNext("/shop/api/classify.jhtml");
        main.findViewById(R.id.btn_home_toplist).performClick();
        idle();
        waitUntil(() -> loading.getVisibility() == View.GONE);   // the first level answers 500
        main.findViewById(R.id.btn_home_home).performClick();
        main.findViewById(R.id.btn_home_toplist).performClick();
        idle();
        ListView tops = (ListView) main.findViewById(R.id.cibn_category_list);
        GridView grid = (GridView) main.findViewById(R.id.cibn_category_gridview);
        waitUntil(() -> "厨房电器".equals(text(grid, 0, R.id.cibn_category_name)));
        assertEquals(4, tops.getCount());
        // Tapping the second top category fails on its second-level request; tapping the third
        // afterwards still loads its children and draws it in RED.
        ShopTestSupport.server().failNext("/shop/api/classify.jhtml");
        tops.performItemClick(tops.getChildAt(1), 1, 1);
        waitUntil(() -> loading.getVisibility() == View.GONE);   // the second level answers 500

        tops.performItemClick(tops.getChildAt(2), 2, 2);
        waitUntil(() -> "茶叶".equals(text(grid, 0, R.id.cibn_category_name)));
        assertEquals(RED, ((TextView) tops.getChildAt(2).findViewById(R.id.category_tv)).getCurrentTextColor());

        // A grid cell opens a web list page in the third-level container; the expected address is
        // the server's base url with a fixed H5 list path.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idle();
        View list = page(main, R.id.thirdlevel_fragment_container).getView();
        assertEquals(ShopTestSupport.server().url() + "/h5/#/list/mobile/32",
                shadowOf((WebView) list.findViewById(R.id.cibn_pictext_wv)).getLastLoadedUrl());
    }

    @Test
    public void topicPageShowsSubTopicsAndPagesTheirProducts() {
        MainActivity main = HomeTabTest.startHome();
        GridView topics = (GridView) main.findViewById(R.id.cibn_second_gv);
        topics.performItemClick(topics.getChildAt(0), 0, 0);   // topic 80: sub-topics 81, 82, 83
        View page = subject(main, "80");
        PullToRefreshListView ptr = (PullToRefreshListView) page.findViewById(R.id.cibn_home_list);
        // Sub-topic 81 is shown first: its first page of 10 products fills 5 rows, one pull adds
        // the last 2 as row 6, and the next pull finds nothing more and toasts cibn_more_over.
        waitUntil(() -> rows(ptr) == 5);   // 81: 12 products, pages of 10
        AdapterView<?> strip = (AdapterView<?>) page.findViewById(R.id.cibn_subject_listview);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cibn_modle_two_ll).getVisibility());
        assertEquals("厨房好物", text(strip, 0, R.id.cibn_header_text));
        assertEquals("智能电饭煲", text(ptr.getRefreshableView(), 1, R.id.goods_name));
        pull(ptr, false);
        waitUntil(() -> rows(ptr) == 6);
        pull(ptr, false);
        assertEquals(main.getString(R.string.cibn_more_over), ShadowToast.getTextOfLatestToast());

        // Scrolling to the top lays the strip out again before its third child is tapped.
        ptr.getRefreshableView().setSelection(0);   // back up to the strip
        idle();
        strip.getChildAt(2).performClick();   // 83: 6 products
        // Picking sub-topic 83 replaces the list with its 6 products in 3 rows and marks that
        // strip item RED.
        waitUntil(() -> rows(ptr) == 3 && "羊毛衫".equals(text(ptr.getRefreshableView(), 1, R.id.goods_name)));
        assertEquals(RED, ((TextView) strip.getChildAt(2).findViewById(R.id.cibn_header_text)).getCurrentTextColor());

        main.onBackPressed();
        topics.performItemClick(topics.getChildAt(1), 1, 1);   // topic 90: no sub-topics, 12 products
        View plain = subject(main, "90");
        PullToRefreshListView own = (PullToRefreshListView) plain.findViewById(R.id.cibn_home_list);
        waitUntil(() -> rows(own) == 5);
        // Without sub-topics the strip area is GONE and the list shows the topic's own products.
        assertEquals(View.GONE, plain.findViewById(R.id.cibn_modle_two_ll).getVisibility());
        assertEquals("西湖龙井", text(own.getRefreshableView(), 1, R.id.goods_name));

        main.onBackPressed();
        // A failed topic request still opens the SubjectFragment for 90; the test only needs the
        // loading view to hide.
        ShopTestSupport.server().failNext("/shop/api/getTopicsType.jhtml");
        topics.performItemClick(topics.getChildAt(1), 1, 1);
        subject(main, "90");
        View loading = main.findViewById(R.id.general_loading);
        waitUntil(() -> loading.getVisibility() == View.GONE);   // the topic answers 500
    }

    @Test
    public void searchUsesHotWordsAndHistoryAndPagesResults() {
        MainActivity main = HomeTabTest.startHome();
        main.findViewById(R.id.cibn_search_ll).performClick();
        idle();
        View page = page(main, SECOND).getView();
        GridView hot = (GridView) page.findViewById(R.id.cibn_rank_gv);
        waitUntil(() -> hot.getChildCount() > 0);
        assertEquals("手机", text(hot, 0, R.id.cibn_rank_tv));
        EditText box = (EditText) page.findViewById(R.id.cibn_search_et);
        box.requestFocus();
        shadowOf(main).setCurrentFocus(box);   // Robolectric keeps its own
        enter(box);
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        PullToRefreshListView results = (PullToRefreshListView) page.findViewById(R.id.cibn_home_list);
        box.setText("电视购物");   // in every caption: 24 products
        enter(box);
        // The 24 products page as 5, 10 and 12 rows at 10 products per page, and a fourth pull
        // toasts cibn_more_over.
        waitUntil(() -> results.isShown() && rows(results) == 5);
        for (int n : new int[]{10, 12}) {
            pull(results, false);
            waitUntil(() -> rows(results) == n);
        }
        pull(results, false);
        assertEquals(main.getString(R.string.cibn_more_over), ShadowToast.getTextOfLatestToast());

        // Cancel with results shown hides them and brings back the hot-word area.
        page.findViewById(R.id.cibn_cancel).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cibn_search_ll).getVisibility());
        // Tapping a hot word fills the box with it and searches at once.
        hot.performItemClick(hot.getChildAt(0), 0, 0);   // 手机: 2 products, one row
        waitUntil(() -> results.isShown() && rows(results) == 1 && "手机".equals(box.getText().toString()));
        results.getRefreshableView().getChildAt(0).findViewById(R.id.cibn_home_left).performClick();
        idle();
        assertTrue(page(main, R.id.thirdlevel_fragment_container) instanceof WebFragment);
        main.onBackPressed();   // closes the product page onto the results
        idle();
        assertNull(page(main, R.id.thirdlevel_fragment_container));
        assertTrue(results.isShown() && rows(results) == 1);
        // Back on the results closes them but keeps the SearchFragment open.
        main.onBackPressed();
        assertEquals(View.GONE, page.findViewById(R.id.cibn_product_ll).getVisibility());
        assertTrue(page(main, SECOND) instanceof SearchFragment);

        box.clearFocus();
        box.requestFocus();   // back in the box: the history shows again
        ListView history = (ListView) page.findViewById(R.id.cibn_search_list);
        // Only one history entry, 电视购物, shows: the hot-word search for 手机 was not stored.
        waitUntil(() -> history.getChildCount() == 1);
        history.performItemClick(history.getChildAt(0), 0, 0);
        waitUntil(() -> results.isShown() && rows(results) == 5);
        enter(box);   // the same word again
        View loading = main.findViewById(R.id.general_loading);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        CibnDbHelper db = new CibnDbHelper(main);
        // Three searches for 电视购物, typed, from history and repeated, leave a single stored
        // keyword.
        assertEquals(Arrays.asList("电视购物"), db.getKeyword());
        page.findViewById(R.id.cibn_cancel).performClick();
        // The delete button on a history row removes that keyword from the database at once.
        history.getChildAt(0).findViewById(R.id.cibn_search_delete).performClick();
        assertTrue(db.getKeyword().isEmpty());
        box.setText("茶");
        enter(box);
        // The keyword is stored by the time enter returns, before the results are shown.
        assertEquals(Arrays.asList("茶"), db.getKeyword());
        waitUntil(results::isShown);
        page.findViewById(R.id.cibn_cancel).performClick();
        page.findViewById(R.id.cibn_clear_history).performClick();
        assertTrue(db.getKeyword().isEmpty());
        // Cancel with no results and no history leaves the search page, emptying the second-level
        // container.
        page.findViewById(R.id.cibn_cancel).performClick();   // no results shown: leaves the page
        idle();
        assertNull(page(main, SECOND));
    }

    @Test
    public void tabsShowTheirPageAndBackPopsLevelsThenExitsOnADoubleBack() {
        MainActivity main = HomeTabTest.startHome();
        int[] tabs = {R.id.btn_home_toplist, R.id.btn_home_order, R.id.btn_home_account, R.id.btn_home_me, R.id.btn_home_home};
        Class<?>[] pages = {CategoryFragment.class, BraleTorShoppingFragment.class, PicTextShopFragment.class, CibnMyInfoFragment.class, CibnHomeFragment.class};
        // Each tab must put its own fragment in the first-level container and be the only checked
        // tab; the loop ends on the home tab.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertTrue(pages[i].isInstance(page(main, R.id.firstlevel_fragment_container)));
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], ((CheckedTextView) main.findViewById(tab)).isChecked());
            }
        }
        // Waits for the home header to be filled before tapping the topic grid.
        waitUntil(() -> HomeTabTest.text(main, R.id.cibn_header_one_name).length() > 0);
        GridView topics = (GridView) main.findViewById(R.id.cibn_second_gv);
        topics.performItemClick(topics.getChildAt(0), 0, 0);
        PullToRefreshListView list = (PullToRefreshListView) subject(main, "80").findViewById(R.id.cibn_home_list);
        waitUntil(() -> rows(list) > 0);
        list.getRefreshableView().getChildAt(1).findViewById(R.id.cibn_home_left).performClick();
        idle();
        assertTrue(page(main, R.id.thirdlevel_fragment_container) instanceof WebFragment);

        // Back pops one level at a time: the product page, then the topic page, then a toast
        // asking for a second back.
        main.onBackPressed();
        idle();
        assertNull(page(main, R.id.thirdlevel_fragment_container));
        assertTrue(page(main, SECOND) instanceof SubjectFragment);
        main.onBackPressed();
        idle();
        assertNull(page(main, SECOND));
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Runtime.exit checks the permission exitVM followed by the status, so throwing here lets
        // the test see an exit with status 0 without stopping the JVM; the finally block removes
        // the manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) throw new SecurityException(perm.getName());
            }
        });
        try {
            main.onBackPressed();
            // Reached only if the second back returns without exiting; AssertionError is not
            // caught below, so the test fails.
            throw new AssertionError("a second back within 800 ms exits");
        } catch (SecurityException e) {
            assertEquals("exitVM.0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    /**
     * Asserts through HomeTabTest.assertOpened that the second-level container holds a
     * SubjectFragment for the given id, then returns its view.
     */
    private static View subject(MainActivity main, String id) {
        HomeTabTest.assertOpened(main, SECOND, SubjectFragment.class, id);
        return page(main, SECOND).getView();
    }

    /**
     * Subtracts the first visible position to get the child index, so position 4 with first
     * visible 3 reads child 1; a cell that is not laid out but lies inside the adapter is built
     * with getView, null comes back when neither exists, and the text is trimmed.
     */
    private static String text(AdapterView<?> view, int position, int id) {
        View cell = view.getChildAt(position - view.getFirstVisiblePosition());
        if (cell == null && view.getAdapter() != null && position < view.getAdapter().getCount()) {
            cell = view.getAdapter().getView(position, null, view);
        }
        return cell == null ? null : String.valueOf(((TextView) cell.findViewById(id)).getText()).trim();
    }

    /**
     * Sends a full press, down then up, then idles before the caller asserts.
     */
    private static void enter(View box) {
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /**
     * The condition is already true, so this only does what waitUntil does before its first check.
     */
    private static void idle() {
        waitUntil(() -> true);
    }
}
