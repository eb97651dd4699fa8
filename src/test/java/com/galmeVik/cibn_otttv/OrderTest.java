/*
 * Exercises the orders page that a logged-in member reaches from the My tab, under Robolectric.
 * Every test calls open(), then uses tab() to switch the pager and wait until the list's count
 * matches the orders the server holds for that status. Rows are found by the serial-number text
 * they show, not by position. Expected values and results come from the server's tables read
 * through orders(), order(), product() and rows(). Dialogs are driven by walking their view tree
 * with collect(), then clicking a button by label or picking a list item. Payment checks the
 * intent MainActivity starts and the fragments shown in the fourth-level container.
 */
package com.galmeVik.cibn_otttv;

import static com.galmeVik.cibn_otttv.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.adapter.OrderListAdapter;
import com.galmeVik.cibn_otttv.pojo.OrderList;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.PayWebFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Orders (My tab → 我的订单) and payment, as the member 1001 runs them. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * The index is the tab position and a null entry means any status. Tab 0 lists all the
     * member's orders, tabs 1 to 3 only one status each.
     */
    private static final String[] TAB_STATUS = {null, "create", "payment", "receive"};
    /**
     * Set by open() and read by every helper that looks up fragments or views.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void fourTabsListTheMembersOrdersByStatus() {
        open();
        for (int tab = 0; tab < 4; tab++) {
            ListView list = tab(tab);
            List<String> shown = new ArrayList<>(), expected = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) shown.add(text(row(list, i), R.id.order_only_number));
            for (Map<String, Object> o : orders()) {
                if (TAB_STATUS[tab] == null || TAB_STATUS[tab].equals(o.get("status"))) expected.add((String) o.get("sn"));
            }
            // The comparison uses sets, so row order and repeated serial numbers do not matter,
            // only which orders appear.
            assertEquals("tab " + tab, new java.util.HashSet<>(expected), new java.util.HashSet<>(shown));
        }
        View paid = row(tab(2), order("503"));
        assertEquals(product("109").get("name"), text(paid, R.id.order_title));
        // The price must show as the server's price string after the currency sign, with no
        // reformatting.
        assertEquals("￥" + order("503").get("price"), text(paid, R.id.order_money));
        assertEquals("1", text(paid, R.id.order_number));
        assertEquals("标准版", text(paid, R.id.order_color));
        // Each row's visible buttons are named in a fixed order, so these strings also pin which
        // buttons stay hidden.
        assertEquals("again", buttons(paid));
        assertEquals("cancel pay", buttons(row(tab(1), order("501"))));
        assertEquals("again comment", buttons(row(tab(3), order("504"))));
        assertEquals("again", buttons(row(tab(0), order("506"))));

        OrderList review = new OrderList();   // an order in review, bound to the recycled row of a created one
        review.status = "review";
        review.product = new Product();
        review.product.specifications = new String[0];
        ListView created = tab(1);
        View recycled = row(created, order("501"));
        ((OrderListAdapter) created.getAdapter()).notityAll(Collections.singletonList(review));
        assertEquals("", buttons(created.getAdapter().getView(0, recycled, created)));
    }

    @Test
    public void cancelCancelsTheOrderAndReloads() {
        open();
        ListView created = tab(1);
        View loading = main.findViewById(R.id.general_loading);
        // The first cancel's request fails. Once the loading view is gone the order must still be
        // "create", and a second cancel then has to succeed and drop the row after the reload.
        ShopTestSupport.server().failNext("/shop/api/unionCancelPay.jhtml");
        row(created, order("502")).findViewById(R.id.order_cancel).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals("create", order("502").get("status"));
        row(created, order("502")).findViewById(R.id.order_cancel).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancel", order("502").get("status"));
        waitUntil(() -> indexOf(created, order("502")) < 0);
    }

    @Test
    public void payWithAlipayOrWechatShowsThePingppAnswer() {
        open();
        row(tab(1), order("501")).findViewById(R.id.order_pay).performClick();
        PayFragment pay = payFragment();
        // Removing the label prefix leaves the payable amount as a decimal string.
        String paid = text(pay.getView(), R.id.cibn_money_text).replace("实付：￥", "");   // order 501: 2 pieces
        pay.getView().findViewById(R.id.cibn_pay_sure).performClick();
        ShadowActivity.IntentForResult started = nextPayment();
        // The payment screen started is an entry activity inside the app's own package, and the
        // test reads the charge JSON from its intent extra.
        assertEquals(main.getPackageName() + ".wxapi.WXPayEntryActivity", started.intent.getComponent().getClassName());
        String charge = started.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE");
        assertTrue(charge, charge.contains("\"channel\":\"alipay\"") && charge.contains("" + order("501").get("sn")));
        // The charge amount is in hundredths. For example, "798.00" becomes 79800, so the JSON
        // must contain "amount":79800 followed by a comma.
        assertTrue(charge, charge.contains("\"amount\":" + new BigDecimal(paid).movePointRight(2).intValue() + ","));

        // The library's PaymentActivity is built from the same intent, and its result is returned
        // to MainActivity. A cancelled payment should close the pay page, show the cancel toast
        // and leave the order unpaid.
        Activity stand = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        shadowOf(main).receiveResult(started.intent, shadowOf(stand).getResultCode(), shadowOf(stand).getResultIntent());
        waitUntil(() -> !(level(R.id.fourlevel_fragment_container) instanceof PayFragment));
        assertTrue(ShadowToast.showedToast("支付取消"));
        assertEquals("create", order("501").get("status"));

        row(tab(1), order("501")).findViewById(R.id.order_pay).performClick();
        pay = payFragment();
        ListView channels = (ListView) pay.getView().findViewById(R.id.cibn_pay_listview);
        // Choosing list position 1 selects the second channel, which should change the channel
        // written into the charge.
        channels.performItemClick(null, 1, 1);
        pay.getView().findViewById(R.id.cibn_pay_sure).performClick();
        assertTrue(nextPayment().intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("\"channel\":\"wx\""));
    }

    @Test
    public void payWithUnionPayShowsTheServersPayPage() {
        open();
        row(tab(1), order("501")).findViewById(R.id.order_pay).performClick();
        PayFragment pay = payFragment();
        ((ListView) pay.getView().findViewById(R.id.cibn_pay_listview)).performItemClick(null, 2, 2);
        pay.getView().findViewById(R.id.cibn_pay_sure).performClick();
        waitUntil(() -> level(R.id.fourlevel_fragment_container) instanceof PayWebFragment);
        String url = null;
        for (Map<String, Object> p : ShopTestSupport.server().rows("payments")) {
            if ("501".equals(p.get("order")) && "1".equals(p.get("method"))) url = (String) p.get("sendPayUrl");
        }
        WebView web = (WebView) level(R.id.fourlevel_fragment_container).getView().findViewById(R.id.cibn_pictext_wv);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Back from the web page must return to the pay page rather than leave payment altogether.
        main.onBackPressed();
        waitUntil(() -> level(R.id.fourlevel_fragment_container) instanceof PayFragment);
    }

    @Test
    public void commentStoresTheReview() {
        open();
        ListView received = tab(3);
        View loading = main.findViewById(R.id.general_loading);
        ShopTestSupport.server().failNext("/shop/api/review.jhtml");
        ShadowToast.reset();
        row(received, order("505")).findViewById(R.id.order_comment).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals(null, ShadowToast.getTextOfLatestToast());   // no 评论成功 for a failed comment
        comment(received, "505");
        // A successful comment is expected to remove the order from the received tab once the list
        // reloads.
        waitUntil(() -> indexOf(received, order("505")) < 0);
        comment(tab(0), "507");   // a cancelled order is offered 评价 too
        assertEquals("cancel", order("507").get("status"));
    }

    private void comment(ListView list, String id) {
        ShadowToast.reset();
        row(list, order(id)).findViewById(R.id.order_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) find(dialog.getWindow().getDecorView(), ListView.class)).performItemClick(null, 1, 1);
        click(dialog, "确定");
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        for (Map<String, Object> r : ShopTestSupport.server().rows("reviews")) {
            // |= collects over every row, so the check passes if any review matches the order,
            // type and member 1001.
            stored |= id.equals(r.get("order")) && "better".equals(r.get("type")) && "1001".equals(r.get("member"));
        }
        assertTrue(stored);
    }

    @Test
    public void buyAgainAndRowOpenTheGoodsPage() {
        open();
        // Buy again opens the goods page for the order's product id. Back must then empty the
        // third-level container.
        row(tab(2), order("503")).findViewById(R.id.order_again).performClick();
        waitUntil(() -> level(R.id.thirdlevel_fragment_container) instanceof WebFragment);
        assertEquals("109", level(R.id.thirdlevel_fragment_container).getArguments().getString("id"));
        main.onBackPressed();
        waitUntil(() -> level(R.id.thirdlevel_fragment_container) == null);

        ListView all = tab(0);
        int i = indexOf(all, order("506"));
        // Clicking the row itself opens the goods page for order 506's product.
        all.performItemClick(row(all, i), i, i);
        waitUntil(() -> level(R.id.thirdlevel_fragment_container) instanceof WebFragment);
        assertEquals("122", level(R.id.thirdlevel_fragment_container).getArguments().getString("id"));
    }

    // ---- helpers

    private void open() {
        // Logging in first lets the My tab offer the orders entry, and the wait covers the entry
        // view being added later.
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_home_me).performClick();
        waitUntil(() -> main.findViewById(R.id.fragment_order_tv) != null);
        main.findViewById(R.id.fragment_order_tv).performClick();
        waitUntil(() -> level(R.id.secondlevel_fragment_container) != null);
    }

    /** Taps the tab title and waits until its list holds the server's answer. */
    private ListView tab(int tab) {
        View orders = level(R.id.secondlevel_fragment_container).getView();
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.order_tabs_indicator)).getChildAt(0)).getChildAt(tab).performClick();
        ViewPager pager = (ViewPager) orders.findViewById(R.id.order_tabs_pager);
        waitUntil(() -> pager.getCurrentItem() == tab);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        ListView list = (ListView) page.getView().findViewById(R.id.cibn_order_lv);
        int n = 0;
        for (Map<String, Object> o : orders()) if (TAB_STATUS[tab] == null || TAB_STATUS[tab].equals(o.get("status"))) n++;
        final int count = n;
        // Besides a matching count, a non-empty list must have laid out rows, so that getChildAt
        // in row() finds a view.
        waitUntil(() -> list.getAdapter().getCount() == count && (count == 0 || list.getChildCount() > 0));
        return list;
    }

    private View row(ListView list, Map<String, Object> order) {
        int i = indexOf(list, order);
        // A missing row fails with the order's serial number.
        assertTrue("no row " + order.get("sn"), i >= 0);
        return row(list, i);
    }

    /**
     * ListView keeps child views only for visible positions, so the list is scrolled to i first.
     * For example, with i 7 and first visible 5, the view is child 2.
     */
    private View row(ListView list, int i) {
        list.setSelection(i);
        waitUntil(() -> list.getFirstVisiblePosition() <= i && i <= list.getLastVisiblePosition());
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /**
     * Every position is scrolled into view in turn and its serial-number text compared. The result
     * is -1 when no row matches.
     */
    private int indexOf(ListView list, Map<String, Object> order) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (order.get("sn").equals(text(row(list, i), R.id.order_only_number))) return i;
        }
        return -1;
    }

    /**
     * Returns the names of the visible buttons joined by single spaces in a fixed order, or an
     * empty string when none are visible.
     */
    private static String buttons(View row) {
        String s = "";
        int[] ids = {R.id.order_cancel, R.id.order_pay, R.id.order_check, R.id.order_again, R.id.order_comment};
        String[] names = {"cancel", "pay", "check", "again", "comment"};
        for (int i = 0; i < ids.length; i++) if (row.findViewById(ids[i]).getVisibility() == View.VISIBLE) s += (s.isEmpty() ? "" : " ") + names[i];
        return s;
    }

    private PayFragment payFragment() {
        waitUntil(() -> level(R.id.fourlevel_fragment_container) instanceof PayFragment);
        return (PayFragment) level(R.id.fourlevel_fragment_container);
    }

    private ShadowActivity.IntentForResult nextPayment() {
        // peek waits without consuming the started intent, and get then takes it so the next call
        // sees only later starts.
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private Fragment level(int container) {
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Only rows whose member field is the string "1001" count as this member's orders.
     */
    private static List<Map<String, Object>> orders() {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : ShopTestSupport.server().rows("orders")) if ("1001".equals(o.get("member"))) mine.add(o);
        return mine;
    }

    private static Map<String, Object> order(String id) {
        // Orders are matched on the "id" field, not the serial number, and a missing id fails the
        // test.
        for (Map<String, Object> o : orders()) if (id.equals(o.get("id"))) return o;
        throw new AssertionError("no order " + id);
    }

    private static Map<String, Object> product(String id) {
        for (Map<String, Object> p : ShopTestSupport.server().rows("products")) if (id.equals(p.get("id"))) return p;
        throw new AssertionError("no product " + id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * contentEquals compares the button's CharSequence text by content, so styled text still
     * matches. Only the first matching Button is clicked, and a missing label fails the test.
     */
    private static void click(Dialog dialog, String label) {
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof android.widget.Button && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * Returns the first match in collect's order, which lists a parent before its children.
     */
    private static View find(View root, Class<?> type) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (type.isInstance(v)) return v;
        throw new AssertionError("no " + type);
    }

    /**
     * Walks the tree depth first, adding each view before descending into its children.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
