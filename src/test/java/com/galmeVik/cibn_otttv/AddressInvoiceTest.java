/*
 * Drives the address and invoice pages of MainActivity under Robolectric. Each test logs in a
 * member through ShopTestSupport, builds the activity and walks from the me tab through the
 * account page to one list. It then adds, edits, sets a default, deletes or picks rows, and checks
 * both the screen and the server's stored rows. The helpers share main and member: top() is
 * whatever fragment sits in the fourth-level container, and view, text, type, click, list and row
 * all resolve ids against it, so they work only after openAccountEntry. Each action is followed by
 * waitUntil on a visible result, usually the list's row count, instead of asserting straight after
 * the click.
 */
package com.galmeVik.cibn_otttv;

import static com.galmeVik.cibn_otttv.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.pojo.AddressInfo;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.squareup.otto.Subscribe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/** Addresses and invoices from My tab → 我的账户, for fresh members of the range 15800100xxx. */
@RunWith(RobolectricTestRunner.class)
public class AddressInvoiceTest {

    /**
     * Set by openAccountEntry; every helper finds fragments and views through it.
     */
    private MainActivity main;
    /**
     * Id from quickLogIn; mine() keeps only server rows whose member field equals it, and each
     * test logs in with its own mobile so its lists start empty.
     */
    private String member;

    /**
     * Only touches ShopTestSupport.server() before the tests run; the returned value is not kept.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void addressAddIsSavedAndListedAfterBack() {
        openAccountEntry("15800100001", R.id.fragment_order_address);
        assertTrue(top() instanceof MyAddressFragment);
        click(R.id.cibn_info_save);
        assertTrue(top() instanceof UpdataAddressFragment);
        assertEquals("添加地址", text(R.id.cibn_title));
        // A new address has nothing to delete, so the delete area must be INVISIBLE in add mode.
        assertEquals(View.INVISIBLE, view(R.id.cibn_delete_ll).getVisibility());
        // Saving with every field empty must give the toast and leave the add page on top, since
        // fillAddress then types into that same page.
        click(R.id.cibn_info_save);
        assertEquals("信息未填写", ShadowToast.getTextOfLatestToast());
        // Passing 1 makes fillAddress wait until the list fragment is back on top with exactly one
        // laid-out row.
        fillAddress("王五", 1);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", rowText(0, R.id.cibn_address_name_tv));
        assertEquals("广东省深圳市南山路3号", rowText(0, R.id.cibn_address_content));
        // A freshly added address is not the default, so its marker stays hidden, and the server
        // row below agrees by storing isDefault as the string false.
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.cibn_address_setting).getVisibility());
        Map<String, Object> saved = mine("addresses").get(0);
        assertEquals("13500000000", saved.get("phone"));
        assertEquals("false", saved.get("isDefault"));
    }

    @Test
    public void addressEditSetDefaultAndDelete() {
        openAccountEntry("15800100002", R.id.fragment_order_address);
        addAddress("甲");
        addAddress("乙");
        // Rows keep insertion order here, so row 1 is 乙 and the page opens in edit mode with its
        // fields filled.
        tapRow(1);
        assertEquals("修改地址", text(R.id.cibn_title));
        assertEquals("乙", text(R.id.cibn_address_name));
        assertEquals("南山路3号", text(R.id.cibn_address_address));
        type(R.id.cibn_address_name, "乙二");
        click(R.id.cibn_info_save);
        // Still two rows after saving: editing must update 乙 in place, not add a third address.
        waitForList(2);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        tapRow(1);
        View loading = main.findViewById(R.id.general_loading);
        // The first default tap meets a failure on receiverUpdate; the test only waits for the
        // loading view to hide, so the edit page must stay on top for the second tap, which must
        // succeed.
        ShopTestSupport.server().failNext("/shop/api/receiverUpdate.jhtml");
        click(R.id.address_moren);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        click(R.id.address_moren);
        waitForList(2);
        // Once 乙二 is the default it is listed first, so row 0 holds it with the marker shown and 甲
        // moves to row 1.
        assertEquals("乙二", rowText(0, R.id.cibn_address_name_tv));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.cibn_address_setting).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.cibn_address_setting).getVisibility());
        // Row 1 is now 甲, so the delete below removes 甲 and leaves 乙二.
        tapRow(1);
        click(R.id.cibn_address_detail);
        // Same pattern as the default tap: the first confirmed delete fails on receiverDel, the
        // page must stay open, and the second delete goes through.
        ShopTestSupport.server().failNext("/shop/api/receiverDel.jhtml");
        confirm("真的要删除地址吗？");
        waitUntil(() -> loading.getVisibility() == View.GONE);
        click(R.id.cibn_address_detail);
        confirm("真的要删除地址吗？");
        waitForList(1);
        assertEquals("删除地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mine("addresses").size());
        assertEquals("乙二", mine("addresses").get(0).get("name"));
    }

    @Test
    public void invoiceAddIsSavedAndListedAfterBack() {
        openAccountEntry("15800100003", R.id.fragment_shoucang_fapiao);
        assertTrue(top() instanceof InvoiceFragment);
        click(R.id.cibn_info_save);
        assertTrue(top() instanceof UpdataInvoiceFragment);
        assertEquals("添加发票", text(R.id.cibn_title));
        click(R.id.cibn_info_save);
        assertEquals("信息未填写", ShadowToast.getTextOfLatestToast());
        type(R.id.cibn_invoice_content, "某某公司");
        click(R.id.cibn_info_save);
        waitForList(1);
        assertEquals("添加发票成功", ShadowToast.getTextOfLatestToast());
        // No type was chosen, so a new invoice is a unit invoice: the row shows 单位 and the server
        // stores type unit.
        assertEquals("单位", rowText(0, R.id.cibn_invoice_name_tv));
        assertEquals("某某公司", rowText(0, R.id.cibn_invoice_content));
        assertEquals("unit", mine("invoices").get(0).get("type"));
    }

    @Test
    public void invoiceEditSetDefaultAndDelete() {
        openAccountEntry("15800100004", R.id.fragment_shoucang_fapiao);
        addInvoice("甲公司", 1);
        addInvoice("乙公司", 2);
        // Row 1 is 乙公司; switching it to personal and retitling it are saved by the default button,
        // with no tap on cibn_info_save.
        tapRow(1);
        assertEquals("修改发票", text(R.id.cibn_title));
        assertEquals("乙公司", text(R.id.cibn_invoice_content));
        click(R.id.cibn_invoice_geren);
        type(R.id.cibn_invoice_content, "张三");
        View loading = main.findViewById(R.id.general_loading);
        // Setting the default calls updateInvoice, so after the failed first tap the page must
        // keep its edits, and the retry must save type, title and default together.
        ShopTestSupport.server().failNext("/shop/api/updateInvoice.jhtml");
        click(R.id.invoice_moren);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        click(R.id.invoice_moren);
        waitForList(2);
        assertEquals("修改发票成功", ShadowToast.getTextOfLatestToast());
        // The edited invoice, now default, is listed first as 个人 张三, with 甲公司 moved to row 1 and
        // its marker hidden.
        assertEquals("个人", rowText(0, R.id.cibn_invoice_name_tv));
        assertEquals("张三", rowText(0, R.id.cibn_invoice_content));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.cibn_invoice_setting).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.cibn_invoice_setting).getVisibility());
        tapRow(1);
        // Deletes 甲公司, again failing once on invoiceDel before the confirmed retry succeeds.
        click(R.id.cibn_invoice_detail);
        ShopTestSupport.server().failNext("/shop/api/invoiceDel.jhtml");
        confirm("真的要删除发票吗？");
        waitUntil(() -> loading.getVisibility() == View.GONE);
        click(R.id.cibn_invoice_detail);
        confirm("真的要删除发票吗？");
        waitForList(1);
        assertEquals("删除发票成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", mine("invoices").get(0).get("title"));
        assertEquals(1, mine("invoices").size());
    }

    @Test
    public void pickModeGoesBackAndPostsTheTappedRow() {
        openAccountEntry("15800100005", R.id.fragment_order_address);
        addAddress("丙");
        final List<Object> posted = new ArrayList<Object>();
        // Collects every AddressInfo or InvoiceInfo posted on the app bus in arrival order, so
        // index 0 is the picked address and index 1 the picked invoice.
        Object page = new Object() {
            @Subscribe
            public void onAddress(AddressInfo a) {
                posted.add(a);
            }

            @Subscribe
            public void onInvoice(InvoiceInfo i) {
                posted.add(i);
            }
        };
        App.get(main).component().getBus().register(page);
        Bundle pick = new Bundle();
        pick.putString("from", "web");
        // A from=web argument opens the address list in pick mode on top of the plain one.
        main.gotoFourFragment(MyAddressFragment.class, pick);
        // The list opened from the account page has no arguments, so non-null arguments mean the
        // pick-mode list is on top.
        waitUntil(() -> top().getArguments() != null);
        waitForList(1);
        tapRow(0);
        // Tapping a row in pick mode posts that address and closes the pick-mode list, leaving the
        // argument-less list on top again.
        waitUntil(() -> top().getArguments() == null);
        assertEquals("丙", ((AddressInfo) posted.get(0)).name);
        main.onBackPressed();
        // Back with the list on top empties the fourth-level container, leaving the account page
        // whose invoice entry is tapped next.
        waitUntil(() -> top() == null);
        main.findViewById(R.id.fragment_shoucang_fapiao).performClick();
        waitForList(0);
        addInvoice("丙公司", 1);
        pick = new Bundle();
        pick.putString("from", "web");
        main.gotoFourFragment(InvoiceFragment.class, pick);
        waitUntil(() -> top().getArguments() != null);
        waitForList(1);
        tapRow(0);
        waitUntil(() -> top().getArguments() == null);
        assertEquals("丙公司", ((InvoiceInfo) posted.get(1)).title);
    }

    /**
     * Each mobile must be unused, because the closing waitForList(0) only succeeds when the member
     * has no rows; the waits between taps let each page appear before its entry is looked up.
     */
    private void openAccountEntry(String mobile, int entry) {
        member = ShopTestSupport.quickLogIn(mobile).id;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_home_me).performClick();
        waitUntil(() -> main.findViewById(R.id.fragment_account_tv) != null);
        main.findViewById(R.id.fragment_account_tv).performClick();
        waitUntil(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        waitForList(0);
    }

    /**
     * Reads the row count while the list is still on top, because after the click list() would
     * look up its id in the edit page; with one row present it passes 2.
     */
    private void addAddress(String name) {
        int rows = list().getAdapter().getCount();
        click(R.id.cibn_info_save);
        fillAddress(name, rows + 1);
    }

    /**
     * rows is the count expected after saving, not before, and waiting on it also proves the save
     * closed the edit page.
     */
    private void fillAddress(String name, int rows) {
        type(R.id.cibn_address_name, name);
        type(R.id.cibn_address_phone, "13500000000");
        type(R.id.cibn_address_area, "广东省深圳市");
        type(R.id.cibn_address_address, "南山路3号");
        click(R.id.cibn_info_save);
        waitForList(rows);
    }

    /**
     * Takes the expected count from the caller instead of reading it the way addAddress does.
     */
    private void addInvoice(String title, int rows) {
        click(R.id.cibn_info_save);
        type(R.id.cibn_invoice_content, title);
        click(R.id.cibn_info_save);
        waitForList(rows);
    }

    /**
     * Checks that the latest dialog shows the expected message, then presses the view whose whole
     * text is 确定; a dialog without that label fails with a NullPointerException.
     */
    private void confirm(String message) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(root, message) != null);
        find(root, "确定").performClick();
    }

    /**
     * Depth-first search for the first TextView, Buttons included since they extend TextView,
     * whose text equals the given string exactly; null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Filters the server's table to rows whose member field equals this test's member, keeping the
     * server's order.
     */
    private List<Map<String, Object>> mine(String table) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : ShopTestSupport.server().rows(table)) if (member.equals(r.get("member"))) rows.add(r);
        return rows;
    }

    /**
     * Null when the fourth-level container is empty, as after backing out of the list.
     */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fourlevel_fragment_container);
    }

    /**
     * Throws if no fragment is on top or its view is not yet created; click and waitForList wait
     * for both.
     */
    private View view(int id) {
        return top().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private void type(int id, String s) {
        ((TextView) view(id)).setText(s);
    }

    /**
     * Waits only until some fragment with a view is on top, not for any request; callers add their
     * own waits when the click starts one.
     */
    private void click(int id) {
        view(id).performClick();
        waitUntil(() -> top() != null && top().getView() != null);
    }

    /**
     * Picks the list id from the fragment type on top; any fragment other than InvoiceFragment is
     * looked up as the address list.
     */
    private ListView list() {
        return (ListView) view(top() instanceof InvoiceFragment ? R.id.invoice_list : R.id.cibn_address_list);
    }

    /**
     * Both the adapter count and the laid-out child count must equal rows, so row(i) returns real
     * views; after a save it also waits for a list fragment to replace the edit page.
     */
    private void waitForList(final int rows) {
        waitUntil(() -> top() != null && top().getView() != null && (top() instanceof MyAddressFragment || top() instanceof InvoiceFragment)
                && list().getAdapter().getCount() == rows && list().getChildCount() == rows);
    }

    /**
     * A child index, which equals the adapter position only while the list's first visible
     * position is 0.
     */
    private View row(int i) {
        return list().getChildAt(i);
    }

    private String rowText(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    /**
     * Passes i as both position and id, so the id does not come from the adapter.
     */
    private void tapRow(int i) {
        list().performItemClick(row(i), i, i);
        waitUntil(() -> top() != null && top().getView() != null);
    }
}
