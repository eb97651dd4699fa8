/*
 * Drives the shop's product web page inside MainActivity and WebActivity under Robolectric,
 * against the shared shop server from ShopTestSupport. Each test opens WebFragment or
 * PicTextShopFragment through the third- or fourth-level containers of main. It then acts on the
 * page by handing URLs to the WebView's client (link) and page-finished events (finished). The
 * last loaded URL shows which javascript call the app pushed back into the page. Other results
 * show up as toasts, alert dialogs, started activities, cookies and rows in the local product
 * database or the server's tables.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.goods.GoodsFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebActivity;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Product page, picture-text tab, favourites, share and WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    /**
     * Base of the app's H5 pages, "<server>/h5/#/"; tests append page paths such as
     * "detail/101/mobile" to build expected URLs.
     */
    private static String h5;
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        // Calling server() here, before any activity is built, makes the server URL known before
        // the app starts.
        h5 = ShopTestSupport.server().url() + "/h5/#/";
    }

    @Before
    public void clearProductCache() {
        // shareproduct is static and outlives a single test in the same JVM, so it is emptied to
        // keep a product from an earlier share test out of this one.
        WebFragment.shareproduct.clear();
    }

    /**
     * setup() runs the activity through create, start and resume; the instance is kept in main,
     * which open() and the database helpers in the tests need, so start() must come first.
     */
    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /**
     * args are read as key/value pairs, e.g. ("id", "101") puts "id" → "101". Level 3 goes through
     * gotoThirdFragment and every other level through gotoFourFragment.
     */
    private Fragment open(Class<? extends com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment> cls, int level, String... args) {
        Bundle b = new Bundle();
        for (int i = 0; i < args.length; i += 2) b.putString(args[i], args[i + 1]);
        if (level == 3) main.gotoThirdFragment(cls, b); else main.gotoFourFragment(cls, b);
        // The fragment transaction only commits when the main looper runs, so the container would
        // still be empty or stale without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(level == 3 ? R.id.thirdlevel_fragment_container : R.id.fourlevel_fragment_container);
    }

    /**
     * WebFragment and PicTextShopFragment are both read through this same view id.
     */
    private static WebView web(Fragment f) {
        return (WebView) f.getView().findViewById(R.id.cibn_pictext_wv);
    }

    private static String title(Fragment f) {
        return ((TextView) f.getView().findViewById(R.id.cibn_title_name)).getText().toString();
    }

    /** Follows a link of the page as the WebView would. */
    private static void link(WebView wv, String url) {
        // Calling the client directly runs the app's own URL handling (cibn scheme, tel:, payment
        // page, foreign hosts) without a real page; the boolean result is ignored.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fires onPageFinished, then moves the looper clock on by delay ms so work the app posted with
     * a delay runs. The returned last URL is the javascript call it injected; tests use 1300 ms
     * for WebFragment detail pages and 600 ms in the category list.
     */
    private static String finished(WebView wv, String url, long delay) {
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        return shadowOf(wv).getLastLoadedUrl();
    }

    /**
     * Resetting first means a toast from an earlier step can't satisfy the wait; waitUntil keeps
     * idling the looper until a new toast appears.
     */
    private static String toastAfter(WebView wv, String url) {
        ShadowToast.reset();
        link(wv, url);
        ShopTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Cookies the CookieManager holds for product 101's detail page under h5; the tests look for
     * uid and JSESSIONID values in it.
     */
    private static String cookie() {
        return CookieManager.getInstance().getCookie(h5 + "detail/101");
    }

    @Test
    public void productPageLoadsWithLoginCookieAndShowsFavouriteStatus() {
        start();
        Fragment page = open(WebFragment.class, 3, "id", "101");
        WebView wv = web(page);
        // An "id" of 101 makes WebFragment load h5 + "detail/101/mobile" with its own user agent.
        assertEquals(h5 + "detail/101/mobile", shadowOf(wv).getLastLoadedUrl());
        assertEquals("cibn_mobile_shop", wv.getSettings().getUserAgentString());
        // Before any login the cookie carries uid=0; the whole cookie is the failure message.
        assertTrue(cookie(), cookie().contains("uid=0"));
        // Product 101 is not in the local database yet, so status 0 is pushed once the delayed
        // work has run.
        assertEquals("javascript:setFavoriteStatus(0)", finished(wv, h5 + "detail/101/mobile", 1300));
        assertEquals("商品详情", title(page));
        // A delay of 0 is enough here because only the title change is checked.
        finished(wv, h5 + "submit/mobile", 0);
        assertEquals("提交订单", title(page));

        // Storing 101 locally and logging in as the seeded member change both the cookie uid
        // (1001) and the pushed status (1) on a newly opened page.
        Product p = new Product();
        p.id = "101";
        p.name = "智能电饭煲";
        new CibnDbHelper(main).insertProducts(p);
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        wv = web(open(WebFragment.class, 3, "id", "101"));
        assertTrue(cookie(), cookie().contains("uid=1001"));
        // Following a link to another host must leave no shop cookie on that host.
        link(wv, "http://other.example/page");
        assertNull(CookieManager.getInstance().getCookie("http://other.example/page"));
        assertEquals("javascript:setFavoriteStatus(1)", finished(wv, h5 + "detail/101/mobile", 1300));
    }

    @Test
    public void favouriteLinkTogglesAndFavouritesScreenListsAndRemovesIt() {
        start();
        WebView wv = web(open(WebFragment.class, 3, "id", "102"));
        // Each favorite link flips product 102 in the local database: add, remove, add again, so
        // one row is left for the favourites screen.
        assertEquals("已收藏", toastAfter(wv, "unsafe:cibn://favorite:102"));
        assertEquals("javascript:setFavoriteStatus(1)", shadowOf(wv).getLastLoadedUrl());
        assertTrue(new CibnDbHelper(main).findHaveProductById("102"));
        assertEquals("取消收藏", toastAfter(wv, "unsafe:cibn://favorite:102"));
        assertEquals("javascript:setFavoriteStatus(0)", shadowOf(wv).getLastLoadedUrl());
        assertEquals("已收藏", toastAfter(wv, "unsafe:cibn://favorite:102"));
        // Back closes the product page so the bottom tabs of main can be clicked.
        main.onBackPressed();

        main.findViewById(R.id.btn_home_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fragment_shoucang_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment goods = main.getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container);
        assertTrue(goods instanceof GoodsFragment);
        ListView list = ((PullToRefreshListView) goods.getView().findViewById(R.id.cibn_activity_lv)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("破壁料理机", ((TextView) row.findViewById(R.id.goods_name)).getText().toString().trim());
        // The row's star removes the product from the adapter and the database at once, with a
        // toast.
        row.findViewById(R.id.cibn_shouchang_one).performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(new CibnDbHelper(main).findHaveProductById("102"));

        // Once nothing is stored, the favourites entry answers only with a toast.
        main.onBackPressed();
        main.findViewById(R.id.fragment_shoucang_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无收藏内容！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareLinkShowsTheProductInTheShareStandIn() {
        start();
        WebView wv = web(open(WebFragment.class, 3, "id", "103"));
        android.view.View loading = main.findViewById(R.id.general_loading);
        // The first share's goodsDetail request fails once, so only the hidden loading view is
        // awaited; the second share gets a real answer and shows an alert dialog.
        ShopTestSupport.server().failNext("/shop/api/goodsDetail.jhtml");
        link(wv, "unsafe:cibn://share:103");
        ShopTestSupport.waitUntil(() -> loading.getVisibility() == android.view.View.GONE);
        link(wv, "unsafe:cibn://share:103");
        ShopTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        Map<String, Object> product = product("103");
        // The message must hold the name, the server row's memo and imgUrl, and the product's page
        // under server + "/h5/", without the "#/" part.
        assertTrue(shown, shown.contains("电压力锅") && shown.contains((String) product.get("memo"))
                && shown.contains((String) product.get("imgUrl"))
                && shown.contains(ShopTestSupport.server().url() + "/h5/detail/103/mobile"));
    }

    /**
     * Compares with equals on the raw value, so a row whose id is not a String never matches; a
     * missing id fails the test with the id as the message.
     */
    private static Map<String, Object> product(String id) {
        for (Map<String, Object> p : ShopTestSupport.server().rows("products")) if (id.equals(p.get("id"))) return p;
        throw new AssertionError(id);
    }

    @Test
    public void addressAndInvoicePickedInTheirListsGoBackIntoThePage() {
        // The login is stored before the activity starts, so the address and invoice lists fetched
        // later belong to the seeded member.
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        start();
        Fragment page = open(WebFragment.class, 3, "id", "101");
        WebView wv = web(page);
        // The setAddress link opens MyAddressFragment in the fourth-level container; picking a row
        // pops it and sends the choice to the page.
        link(wv, "unsafe:cibn://setAddress:0");
        Fragment pick = main.getSupportFragmentManager().findFragmentById(R.id.fourlevel_fragment_container);
        assertTrue(pick instanceof MyAddressFragment);
        ListView addresses = (ListView) pick.getView().findViewById(R.id.cibn_address_list);
        ShopTestSupport.waitUntil(() -> addresses.getAdapter().getCount() > 0);
        android.view.View row = addresses.getAdapter().getView(0, null, addresses);
        String name = ((TextView) row.findViewById(R.id.cibn_address_name_tv)).getText().toString();
        String where = ((TextView) row.findViewById(R.id.cibn_address_content)).getText().toString();
        addresses.performItemClick(row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.fourlevel_fragment_container));
        String call = shadowOf(wv).getLastLoadedUrl();
        // Only the call's start, the name as a middle quoted argument and the address as the last
        // one are fixed.
        assertTrue(call, call.startsWith("javascript:setAddress(") && call.contains(",'" + name + "','") && call.endsWith("','" + where + "')"));

        // Invoices go the same way: the invoice head ends the setInvoice call, and afterwards the
        // third-level container still holds the very same page fragment.
        link(wv, "unsafe:cibn://setInvoice:0");
        pick = main.getSupportFragmentManager().findFragmentById(R.id.fourlevel_fragment_container);
        assertTrue(pick instanceof InvoiceFragment);
        ListView invoices = (ListView) pick.getView().findViewById(R.id.invoice_list);
        ShopTestSupport.waitUntil(() -> invoices.getAdapter().getCount() > 0);
        row = invoices.getAdapter().getView(0, null, invoices);
        String head = ((TextView) row.findViewById(R.id.cibn_invoice_content)).getText().toString();
        invoices.performItemClick(row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        call = shadowOf(wv).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:setInvoice(") && call.endsWith("','" + head + "')"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.thirdlevel_fragment_container) == page);
    }

    @Test
    public void telOpensTheDialerAndPingppLinkPaysThroughTheStandIn() {
        start();
        WebView wv = web(open(WebFragment.class, 3, "id", "101"));
        // A tel: link is answered with an ACTION_DIAL intent started for result, carrying the same
        // URI.
        link(wv, "tel:400-000-000");
        Intent dial = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-000", dial.getDataString());

        String oid = null;
        // Takes the id of the last server order with status "create"; if there is none, oid stays
        // null and the URL carries "null".
        for (Map<String, Object> o : ShopTestSupport.server().rows("orders")) if ("create".equals(o.get("status"))) oid = (String) o.get("id");
        // URL example: "<server>/h5/pingpp.html?<oid>&2". The first try's repayment request fails,
        // which shows an alert dialog and hides loading; the second try starts the pay screen.
        ShopTestSupport.server().failNext("/shop/api/h5/repayment.jhtml");
        link(wv, h5.replace("#/", "") + "pingpp.html?" + oid + "&2");
        ShopTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.general_loading).getVisibility());
        link(wv, h5.replace("#/", "") + "pingpp.html?" + oid + "&2");
        ShopTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(main.getPackageName() + ".wxapi.WXPayEntryActivity", pay.intent.getComponent().getClassName());
        java.util.List<Map<String, Object>> payments = ShopTestSupport.server().rows("payments");
        // The newest payment row records the order id and the method "2" taken from the URL; the
        // charge reaches the pay screen as an intent extra.
        assertEquals(oid, payments.get(payments.size() - 1).get("order"));
        assertEquals("2", payments.get(payments.size() - 1).get("method"));
        String charge = pay.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE");
        assertTrue(charge, charge.contains("\"channel\":\"alipay\""));

        // PaymentActivity is run with the same intent and its result code and data are fed back to
        // main, as the system would; main answers with a toast.
        Activity payScreen = Robolectric.buildActivity(PaymentActivity.class, new Intent(pay.intent).setClass(main, PaymentActivity.class)).setup().get();
        shadowOf(main).receiveResult(pay.intent, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picTextTabAndCategoryListLoadTheirPagesAndKeepFavourites() {
        start();
        // This bottom tab shows PicTextShopFragment in the first-level container, loading the
        // imgText/mobile page.
        main.findViewById(R.id.btn_home_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container);
        assertTrue(tab instanceof PicTextShopFragment);
        assertEquals(h5 + "imgText/mobile", shadowOf(web(tab)).getLastLoadedUrl());

        // With modle "second" and categoryID 11 the same fragment loads list/mobile/11 and takes
        // name as its title.
        Fragment list = open(PicTextShopFragment.class, 3, "modle", "second", "categoryID", "11", "name", "厨房电器");
        WebView wv = web(list);
        assertEquals(h5 + "list/mobile/11", shadowOf(wv).getLastLoadedUrl());
        // A JSESSIONID set on h5 is still there after the list follows a detail link.
        CookieManager.getInstance().setCookie(h5, "JSESSIONID=7");
        link(wv, h5 + "detail/104/mobile");
        assertTrue(cookie(), cookie().contains("JSESSIONID=7"));
        // favoriteList for 104 stores it and pushes favoriteList('104'); favorite for 105 pushes
        // setFavoriteStatus(1).
        assertEquals("已收藏", toastAfter(wv, "unsafe:cibn://favoriteList:104"));
        assertEquals("javascript:favoriteList('104')", shadowOf(wv).getLastLoadedUrl());
        assertEquals("已收藏", toastAfter(wv, "unsafe:cibn://favorite:105"));
        assertEquals("javascript:setFavoriteStatus(1)", shadowOf(wv).getLastLoadedUrl());
        // Finishing the list page pushes every stored id, here '105,104' after 104 and then 105
        // were stored.
        assertEquals("javascript:favoriteList('105,104')", finished(wv, h5 + "list/mobile/11", 600));
        assertEquals("厨房电器", title(list));
        // Detail pages inside the list switch the title and push 1 for a stored id (104) and 0 for
        // an unstored one (106).
        assertEquals("javascript:setFavoriteStatus(1)", finished(wv, h5 + "detail/104/mobile", 600));
        assertEquals("商品详情", title(list));
        assertEquals("javascript:setFavoriteStatus(0)", finished(wv, h5 + "detail/106/mobile", 600));
    }

    @Test
    public void webActivityLoadsTheProductAndItsAddressLinkOpensTheAddressList() {
        // WebActivity loads detail/105 without "/mobile". Its setAddress link starts MainActivity,
        // which, built from that intent, shows MyAddressFragment in the second-level container.
        Activity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("id", "105")).setup().get();
        WebView wv = (WebView) web.findViewById(R.id.cibn_pictext_wv);
        assertEquals(h5 + "detail/105", shadowOf(wv).getLastLoadedUrl());
        link(wv, "unsafe:cibn://setAddress:0");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container) instanceof MyAddressFragment);
    }
}
