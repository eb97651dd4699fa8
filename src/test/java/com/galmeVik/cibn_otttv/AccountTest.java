/*
 * Robolectric tests for the My tab and its account screens, driven through MainActivity. The login
 * is stored through CibnUtils and the data comes from the ShopTestSupport server. Several tests
 * change the login state while the activity is running, by storing an edited LoginInfo or clearing
 * it. They then pause and resume the controller, or reopen a screen, to check that it reads the
 * stored login again. The click helper idles the main looper so fragment transactions and dialogs
 * settle before assertions, and only network results need waitUntil.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.fragment.account.MyAccountFragment;
import com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo.MyinfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.coupon.CouponFragment;
import com.galmeVik.cibn_otttv.ui.fragment.goods.GoodsFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderFragment;
import com.galmeVik.cibn_otttv.ui.fragment.service.MyServiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.AboutUsFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import retrofit.RetrofitError;

/** The My tab, avatar, profile, password and settings. Fresh members use mobiles 15800090xxx. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        // The returned server is discarded; the call is made so the server exists before the first
        // test runs.
        ShopTestSupport.server();
    }

    @Test
    public void myTabAsksForLoginShowsTheHeaderAndOpensEachEntry() {
        // The controller is kept so that later steps can pause and resume this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = myTab(controller);
        // While logged out, each of these entries, the avatar included, must start LoginActivity
        // for a result and open no second-level screen.
        for (int id : new int[]{R.id.cibn_time_iv, R.id.fragment_about_me_icon, R.id.fragment_account_tv, R.id.fragment_order_tv, R.id.fragment_coupon_tv}) {
            click(main.findViewById(id));
            assertAsksLogin(main);
        }
        // The logged-out header shows the guest name.
        assertEquals("游客", text(main, R.id.fragment_about_me_nikename));

        final ImageView icon = (ImageView) main.findViewById(R.id.fragment_about_me_icon);
        // The guest drawable is kept so the test can prove the avatar is replaced, not merely
        // present.
        final Object guestIcon = icon.getDrawable();
        LoginInfo me = ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        // The login is stored after the activity is already up. The pause and resume make the
        // header read it.
        controller.pause().resume();
        assertEquals("小明", text(main, R.id.fragment_about_me_nikename));
        // The avatar arrives asynchronously, so the test waits for a BitmapDrawable other than the
        // guest one.
        ShopTestSupport.waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable && icon.getDrawable() != guestIcon);
        me.nickname = "";
        ShopTestSupport.store(me);
        controller.pause().resume();
        // With an empty nickname, the header shows the mobile with its middle four digits masked:
        // an 11-digit number keeps its first 3 and last 4 digits.
        assertEquals("138****0000", text(main, R.id.fragment_about_me_nikename));

        Object[][] entries = {{R.id.cibn_time_iv, BrowserFragment.class}, {R.id.cibn_setting_iv, SettingFragment.class},
                {R.id.fragment_account_tv, MyAccountFragment.class}, {R.id.fragment_order_tv, OrderFragment.class},
                {R.id.fragment_shoucang_tv, GoodsFragment.class}, {R.id.fragment_coupon_tv, CouponFragment.class},
                {R.id.fragment_message_tv, MyServiceFragment.class}};
        // Once logged in, each entry puts its own screen class in the second-level container.
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            assertEquals(entry[1], second(main).getClass());
        }
        // assertAsksLogin consumed the earlier login requests, so null here means none of the
        // logged-in clicks asked for a login.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // logged out elsewhere while this screen was paused
        CibnUtils.clearLogin(main);
        // On resume the login is missing, and the header falls back to the guest name.
        controller.pause().resume();
        assertEquals("游客", text(main, R.id.fragment_about_me_nikename));
    }

    @Test
    public void avatarFromCameraOrGalleryIsCroppedAndUploaded() throws Exception {
        // A fresh member is used, so the uploaded avatar changes no other member's data.
        LoginInfo me = ShopTestSupport.quickLogIn("15800090001");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // The external storage directory must exist for the camera path to build its output file
        // there.
        Environment.getExternalStorageDirectory().mkdirs();
        MainActivity main = myTab(Robolectric.buildActivity(MainActivity.class).setup());
        View icon = main.findViewById(R.id.fragment_about_me_icon);

        click(icon);
        // Dialog item 1 leads to the camera, as the capture intent below shows; item 0 leads to
        // the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries no data. The crop that follows targets the app's own file,
        // myphoto.png, in external storage.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "myphoto.png")), crop.intent.getData());

        click(icon);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The gallery result's uri becomes the crop intent's data unchanged.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(picked, crop.intent.getData());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The crop returns the 40×40 bitmap in the "data" extra, and the app uploads it.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        ShopTestSupport.waitUntil(() -> "头像提交成功".equals(ShadowToast.getTextOfLatestToast()));
        String image = CibnUtils.provideLoginInfo(main).image;
        // Success updates three places. The stored login's image ends with "icon" plus the member
        // id, so id 5 gives icon5.png. The same url is written to the server's member row, and the
        // file it serves is 40 pixels wide.
        assertTrue(image.endsWith("icon" + me.id + ".png"));
        assertEquals(image, member(me.id).get("image"));
        assertEquals(40, ImageIO.read(new URL(image)).getWidth());

        // Only the next upload fails. The loading overlay must still hide afterwards.
        ShopTestSupport.server().failNext("/shop/api/upload.jhtml");
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ShopTestSupport.waitUntil(() -> main.findViewById(R.id.general_loading).getVisibility() == View.GONE);
    }

    @Test
    public void profileIsFilledFromTheLoginAndSaved() {
        LoginInfo me = ShopTestSupport.quickLogIn("15800090002");
        MainActivity main = myTab(Robolectric.buildActivity(MainActivity.class).setup());
        // Opening the account screen and then its info entry leads to MyinfoFragment in the
        // second-level container.
        click(main.findViewById(R.id.fragment_account_tv));
        click(main.findViewById(R.id.fragment_account_info));
        View page = second(main).getView();
        assertTrue(second(main) instanceof MyinfoFragment);
        EditText nickname = (EditText) page.findViewById(R.id.cibn_nikename_et);
        assertEquals(me.nickname, nickname.getText().toString());
        assertEquals("15800090002", text(page, R.id.cibn_phonenum_et));

        click(page.findViewById(R.id.cibn_xingbie_et));
        ArrayList<View> male = new ArrayList<>();
        // The option is found by its text anywhere in the latest dialog's decor view, and its
        // first match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(male, "男", View.FIND_VIEWS_WITH_TEXT);
        click(male.get(0));
        assertEquals("男", text(page, R.id.cibn_xingbie_et));
        nickname.setText("九号");
        click(page.findViewById(R.id.cibn_info_save));

        // After a save, the nickname and the gender, stored as "male", must match in both the
        // stored login and the server's member row.
        ShopTestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        LoginInfo stored = CibnUtils.provideLoginInfo(main);
        assertEquals("九号", stored.nickname);
        assertEquals("male", stored.gender);
        assertEquals("九号", member(me.id).get("nickname"));
        assertEquals("male", member(me.id).get("gender"));
        // A successful save returns to the account screen.
        assertTrue(second(main) instanceof MyAccountFragment);
        // logged out elsewhere while the account page was open
        CibnUtils.clearLogin(main);
        // When the info screen is reopened with no stored login, the nickname field is left empty.
        click(main.findViewById(R.id.fragment_account_info));
        assertEquals("", ((EditText) second(main).getView().findViewById(R.id.cibn_nikename_et)).getText().toString());
    }

    @Test
    public void passwordRulesThenChangesFollowTheStoredLogin() {
        LoginInfo me = ShopTestSupport.quickLogIn("15800090003");
        // A quick-login member starts with flag "false", and the password screen then hides the
        // old-password row.
        assertEquals("false", me.flag);
        MainActivity main = myTab(Robolectric.buildActivity(MainActivity.class).setup());
        click(main.findViewById(R.id.fragment_account_tv));
        click(main.findViewById(R.id.fragment_coupon_password));
        assertEquals(View.GONE, second(main).getView().findViewById(R.id.cibn_old_ll).getVisibility());
        // Each row holds old, new and confirm values plus the expected toast. For example, the
        // 21-character password fails the 20-character limit, and "abcdefg" has a valid length but
        // no digit.
        String[][] rules = {{"", "", "", "新密码未填写"}, {"", "abc12", "abc12", "密码不足6位"},
                {"", "abc123456789012345678", "abc123456789012345678", "密码大于20位"},
                {"", "abcdefg", "abcdefg", "密码必须是6~20位字母、数字组合"}, {"", "abc1234", "abc1235", "密码不一致"}};
        for (String[] rule : rules) {
            assertEquals(rule[3], savePassword(main, rule));
        }
        // A valid new password with an empty old one saves successfully. The stored flag then
        // becomes empty, and the old-password row appears next time.
        savePassword(main, new String[]{"", "abc1234", "abc1234"});
        ShopTestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second(main) instanceof MyAccountFragment);
        LoginInfo stored = CibnUtils.provideLoginInfo(main);
        assertEquals("", stored.flag);

        click(main.findViewById(R.id.fragment_coupon_password));
        assertEquals(View.VISIBLE, second(main).getView().findViewById(R.id.cibn_old_ll).getVisibility());
        // With the row shown, the old password is required and must differ from the new one.
        assertEquals("登录密码未填写", savePassword(main, new String[]{"", "xyz9876", "xyz9876"}));
        assertEquals("新密码和旧密码不可相同", savePassword(main, new String[]{"abc1234", "abc1234", "abc1234"}));
        savePassword(main, new String[]{"abc1234", "xyz9876", "xyz9876"});
        ShopTestSupport.waitUntil(() -> second(main) instanceof MyAccountFragment);
        // The server is queried directly: the new password logs in, and the old one fails with a
        // RetrofitError.
        assertTrue(ShopTestSupport.ask(cb -> ShopTestSupport.service().getLogindata("15800090003", "xyz9876", cb)) instanceof LoginInfo);
        assertTrue(ShopTestSupport.ask(cb -> ShopTestSupport.service().getLogindata("15800090003", "abc1234", cb)) instanceof RetrofitError);

        stored.flag = "true";
        stored.isnormal = "";
        // With flag "true" and an empty isnormal, the entry is refused with a toast, and the
        // account screen stays.
        ShopTestSupport.store(stored);
        click(main.findViewById(R.id.fragment_coupon_password));
        assertEquals("目前是第三方登录不能修改密码", ShadowToast.getTextOfLatestToast());
        assertTrue(second(main) instanceof MyAccountFragment);
    }

    @Test
    public void settingsOpenAboutCheckForUpdateAndLogOut() {
        ShopTestSupport.logIn(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD);
        MainActivity main = myTab(Robolectric.buildActivity(MainActivity.class).setup());
        click(main.findViewById(R.id.cibn_setting_iv));
        View page = second(main).getView();
        click(page.findViewById(R.id.cibn_setting_about));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.thirdlevel_fragment_container) instanceof AboutUsFragment);
        // Going back and idling the looper pop the about screen, so the next click lands on the
        // settings page.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        click(page.findViewById(R.id.cibn_setting_updata));
        ShopTestSupport.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // An older install (versionCode 2) is told that the server's release is newer.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 2;
        // The same button is tapped again; only the installed versionCode differs from the first
        // check.
        click(page.findViewById(R.id.cibn_setting_updata));
        ShopTestSupport.waitUntil(() -> "发现新版本1.1.2.a".equals(ShadowToast.getTextOfLatestToast()));

        // Logout deletes the stored login, empties the second-level container and restores the
        // guest header, so account entries ask for a login again.
        click(page.findViewById(R.id.cibn_setting_logout));
        assertNull(CibnUtils.provideLoginInfo(main));
        assertNull(second(main));
        assertEquals("游客", text(main, R.id.fragment_about_me_nikename));
        click(main.findViewById(R.id.fragment_account_tv));
        assertAsksLogin(main);
    }

    // ---- helpers

    /** The device's media scanner: Android asks it for a content uri of the camera's output file (apps targeting below 30). */
    public static class MediaScanner extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Every call is answered with the same image uri under EXTRA_STREAM, whatever method is
         * named.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }
        /**
         * The remaining operations do nothing: they return no rows and no type, insert nothing and
         * report zero rows changed.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static MainActivity myTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        // Taps the My tab and lets the click helper idle the looper, so the tab is showing on
        // return.
        click(main.findViewById(R.id.btn_home_me));
        return main;
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper after each click runs posted work, including fragment commits,
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment second(MainActivity main) {
        // Returns null when the second-level container is empty.
        return main.getSupportFragmentManager().findFragmentById(R.id.secondlevel_fragment_container);
    }

    private static String text(Object root, int id) {
        // root may be an Activity, searched from its decor view, or any View; any other type
        // throws ClassCastException.
        View parent = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertAsksLogin(MainActivity main) {
        // Consumes the next started-for-result intent. It must target LoginActivity with request
        // code 1030, and no second-level screen may have opened.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1030, started.requestCode);
        assertNull(second(main));
    }

    /** Fills old, new and confirm, taps save and returns the toast shown. */
    private static String savePassword(MainActivity main, String[] values) {
        // Only the first three entries are used, so a rule row's fourth entry, the expected toast,
        // is ignored here.
        View page = second(main).getView();
        ((EditText) page.findViewById(R.id.cibn_yuanlai_password)).setText(values[0]);
        ((EditText) page.findViewById(R.id.cibn_new_password)).setText(values[1]);
        ((EditText) page.findViewById(R.id.cibn_newtwo_password)).setText(values[2]);
        click(page.findViewById(R.id.cibn_info_save));
        return ShadowToast.getTextOfLatestToast();
    }

    private static Map<String, Object> member(String id) {
        // Returns the first server member row whose id matches, or null.
        for (Map<String, Object> row : ShopTestSupport.server().rows("members")) {
            if (id.equals(row.get("id"))) return row;
        }
        return null;
    }
}
