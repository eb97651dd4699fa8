/*
 * Covers the TV-shopping tab and a live channel. It checks the channel grid from the server's
 * "lives" table and that a failed channel list still hides the loading view. It then checks a
 * channel's product list with favourite toggles and product opening, playback that depends on
 * network type, and the full-screen player. openTab and openChannel reach these screens through
 * clicks. Expected values come from the server's tables through row(), and from streamUrl, which
 * rebuilds the URL the app is expected to play.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.channel.FullRedioActivity;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.tvshopping.BraleTorShoppingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TvShoppingTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void tvShoppingTabShowsTheLiveChannels() {
        MainActivity main = openTab();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container) instanceof BraleTorShoppingFragment);
        GridView grid = (GridView) main.findViewById(R.id.cibn_tv_shopping_gv);
        // Three live channels are expected; cell 1 is the second channel.
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("购物二台", ((TextView) cell.findViewById(R.id.cibn_tv_shop_name)).getText().toString());

        View loading = main.findViewById(R.id.general_loading);
        // Going home and waiting for loading to end lets the next tab switch start from a settled
        // screen; the following liveList request then fails once, yet the tab returns with loading
        // hidden.
        main.findViewById(R.id.btn_home_home).performClick();
        ShopTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container) instanceof CibnHomeFragment
                && loading.getVisibility() == View.GONE);
        ShopTestSupport.server().failNext("/shop/api/liveList.jhtml");
        main.findViewById(R.id.btn_home_order).performClick();
        ShopTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container) instanceof BraleTorShoppingFragment
                && loading.getVisibility() == View.GONE);   // the list answers 500
    }

    @Test
    public void channelShowsItsProductsOpensOneAndTogglesTheFavourite() {
        MainActivity main = openChannel();
        // The channel's arguments carry id, liveUrl and image matching live row 301; the cover
        // image loads asynchronously, hence the wait.
        ChannelFragment channel = (ChannelFragment) main.getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container);
        Bundle args = channel.getArguments();
        assertEquals("301", args.getString("id"));
        assertEquals(live("301").get("liveUrl"), args.getString("liveUrl"));
        assertEquals(live("301").get("image"), args.getString("image"));
        assertEquals("购物一台", ((TextView) main.findViewById(R.id.cibn_title)).getText().toString());
        final android.widget.ImageView cover = (android.widget.ImageView) main.findViewById(R.id.cibn_channel_pic);
        ShopTestSupport.waitUntil(() -> cover.getDrawable() != null);

        ListView list = ((PullToRefreshListView) main.findViewById(R.id.cibn_home_list)).getRefreshableView();
        // Waits for at least two rows past the header views; the first row after the headers shows
        // product 101 on the left and 105 on the right.
        ShopTestSupport.waitUntil(() -> list.getAdapter().getCount() >= 2 + list.getHeaderViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(product("101").get("name"), ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        assertEquals(product("105").get("name"), ((TextView) row.findViewById(R.id.goods_name_two)).getText().toString());

        CibnDbHelper db = new CibnDbHelper(main);
        // The right-hand star toggles 105 in the local database, with a toast on each click.
        row.findViewById(R.id.cibn_shouchang_two).performClick();
        assertTrue(db.findHaveProductById("105"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.cibn_shouchang_two).performClick();
        assertFalse(db.findHaveProductById("105"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        // The left cell opens WebFragment for product 101 in the third-level container.
        row.findViewById(R.id.cibn_home_left).performClick();
        ShopTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.thirdlevel_fragment_container) instanceof WebFragment);
        assertEquals("101", main.getSupportFragmentManager().findFragmentById(R.id.thirdlevel_fragment_container).getArguments().getString("id"));
    }

    @Test
    public void playOnWifiAtOnceAndOffWifiAfterTheDialog() throws Exception {
        MainActivity main = openChannel();
        VideoView video = (VideoView) main.findViewById(R.id.cibn_channel_vv);
        // On wifi the start button plays at once; the video URI is the live URL plus the md5
        // query.
        setNetwork(main, ConnectivityManager.TYPE_WIFI);
        main.findViewById(R.id.cibn_channel_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(streamUrl(), shadowOf(video).getVideoURIString());

        // A new MainActivity gives a video view with no URI left over from the wifi run.
        main = openChannel();
        video = (VideoView) main.findViewById(R.id.cibn_channel_vv);
        // On mobile data a CustomDialog asks first: the "取消" button closes it with nothing played,
        // the "确定" button starts the stream.
        setNetwork(main, ConnectivityManager.TYPE_MOBILE);
        main.findViewById(R.id.cibn_channel_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        button(dialog.getWindow().getDecorView(), "取消").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(video).getVideoURIString());

        main.findViewById(R.id.cibn_channel_start).performClick();
        dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(streamUrl(), shadowOf(video).getVideoURIString());
    }

    @Test
    public void fullScreenPlaysTheStreamAndBackReturns() throws Exception {
        MainActivity main = openChannel();
        // The full button starts FullRedioActivity with the stream URL in "liveUrl"; that activity
        // uses it as the video path, and back finishes it.
        main.findViewById(R.id.cibn_channel_full).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullRedioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(streamUrl(), intent.getStringExtra("liveUrl"));

        FullRedioActivity full = Robolectric.buildActivity(FullRedioActivity.class, intent).setup().get();
        VideoView video = (VideoView) full.findViewById(R.id.cibn_channel_vv);
        assertEquals(streamUrl(), shadowOf(video).getVideoPath());
        full.onBackPressed();
        assertTrue(full.isFinishing());
    }

    /**
     * grid[0] carries the looked-up view between the two parts of the condition; the wait ends
     * once the grid exists and has at least one cell.
     */
    private static MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_home_order).performClick();
        final GridView[] grid = new GridView[1];
        ShopTestSupport.waitUntil(() -> (grid[0] = (GridView) main.findViewById(R.id.cibn_tv_shopping_gv)) != null
                && grid[0].getAdapter().getCount() > 0);
        return main;
    }

    /** Opens channel 301 by its grid cell, as the user does. */
    private static MainActivity openChannel() {
        // Cell 0 of the grid is channel 301, as the channel test's argument checks rely on.
        MainActivity main = openTab();
        GridView grid = (GridView) main.findViewById(R.id.cibn_tv_shopping_gv);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.cibn_tv_shop_fl).performClick();
        ShopTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container) instanceof ChannelFragment);
        return main;
    }

    /**
     * Replaces the active network with a connected one of the given type; the app reads it when
     * start is clicked, so this must come before the click.
     */
    private static void setNetwork(Context context, int type) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** The live url with the md5 of the device's IPv4 address. */
    private static String streamUrl() throws Exception {
        // %032x prints the 16-byte digest as 32 lowercase hex digits, keeping leading zeros; with
        // no IPv4 address md5 is empty and the URL ends in "?md5=".
        String ip = com.galmeVik.cibn_otttv.utils.NetUtils.getLocalIpAddress();
        String md5 = ip == null ? "" : String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(ip.getBytes("UTF-8"))));
        return live("301").get("liveUrl") + "?md5=" + md5;
    }

    private static Map<String, Object> live(String id) {
        return row("lives", id);
    }

    private static Map<String, Object> product(String id) {
        return row("products", id);
    }

    /**
     * String.valueOf lets numeric ids in a table match the string id; a missing row fails with the
     * table and id.
     */
    private static Map<String, Object> row(String table, String id) {
        for (Map<String, Object> r : ShopTestSupport.server().rows(table)) {
            if (id.equals(String.valueOf(r.get("id")))) return r;
        }
        throw new AssertionError(table + " " + id);
    }

    /**
     * Depth-first search for the first Button whose text equals text exactly; returns null when
     * none matches.
     */
    private static View button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
