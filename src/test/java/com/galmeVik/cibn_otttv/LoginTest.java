/*
 * Runs LoginActivity under Robolectric through password login, SMS quick login, two third-party
 * buttons, register, password recovery, failed requests and the show-password boxes. Each test
 * calls open() for a fresh activity in the login field, then types into fields, clicks and waits
 * for the expected toast or for the activity to finish. A successful login is confirmed in three
 * ways. loggedIn() checks the result code and the success toast, stored() reads the login info the
 * app saved, and member() or the server's SMS codes match it against rows from the object
 * ShopTestSupport.server() returns. failedClick() arms a 500 answer for one API path and checks
 * that the loading view is still hidden afterward.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.TimeButton;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Holds the activity built by the latest open(). Every helper reads it, so open() must run
     * before any of them, and loops call it again once the previous activity has finished.
     */
    private LoginActivity login;

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void passwordLoginChecksTheNumberAndLogsTheMemberIn() {
        open();
        clickFor(R.id.cibn_login_sure, "电话号码为空");
        type(R.id.cibn_number, "12345678901");
        // Eleven digits alone are not enough. This number is expected to fail the app's format
        // check and never reach the server.
        clickFor(R.id.cibn_login_sure, "电话号码不正确");
        assertFalse(passwordLogin(ShopTestSupport.MEMBER_MOBILE, "wrong1"));
        // A refused login must still take down the loading view.
        assertEquals(View.GONE, login.findViewById(R.id.general_loading).getVisibility());

        assertTrue(passwordLogin(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD));
        assertEquals("1001", stored().id);
        assertEquals(ShopTestSupport.MEMBER_MOBILE, stored().mobile);
    }

    @Test
    public void quickLoginSendsACodeCountsDownAndLogsInWithIt() {
        open();
        // This control switches to SMS quick-login mode, which shows the get-code button.
        click(R.id.cibn_login_right);
        TimeButton getCode = (TimeButton) login.findViewById(R.id.cibn_get_password);
        assertEquals(View.VISIBLE, getCode.getVisibility());
        // A seven-digit number should be refused with the button left enabled, so no countdown
        // starts for a bad number.
        type(R.id.cibn_number, "1580005");
        clickFor(R.id.cibn_get_password, "电话号码不正确");
        assertTrue(getCode.isEnabled());

        String mobile = "15800050001";
        type(R.id.cibn_number, mobile);
        clickFor(R.id.cibn_get_password, "验证码已发送");
        assertFalse(getCode.isEnabled());
        assertEquals("60秒重新获取", getCode.getText().toString());
        // The countdown starts at 60 seconds. After 58 s of looper time the button is still
        // disabled, and after 2 s more (60 in total) it is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.isEnabled());
        assertEquals("获取密码", getCode.getText().toString());

        type(R.id.cibn_password, "x");
        clickFor(R.id.cibn_login_sure, "验证码错误或已过期");
        assertFalse(login.isFinishing());
        // The valid code comes from the server's record of the SMS sent to this number.
        type(R.id.cibn_password, ShopTestSupport.server().smsCode(mobile));
        click(R.id.cibn_login_sure);
        loggedIn();
        assertEquals(mobile, stored().mobile);
    }

    @Test
    public void qqAndWechatLogInThroughRegister3() {
        // Each pass opens a new activity, because the login before it finished the previous one.
        for (int id : new int[]{R.id.cibn_third_qq, R.id.cibn_third_weic}) {
            open();
            click(id);
            loggedIn();
            Map<String, Object> member = member("id", stored().id);
            String name = id == R.id.cibn_third_qq ? "qq" : "wechat";
            // The server's member row is expected to carry the token and image for the button
            // pressed, using the "qq" or "wechat" prefix.
            assertEquals(name + "-token", member.get("token"));
            assertEquals(name + "-icon.png", member.get("image"));
        }
    }

    @Test
    public void registerSendsACodeChecksThePasswordAndLogsIn() {
        open();
        click(R.id.cibn_login_register);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RegisterFragment);
        assertEquals("注册", ((TextView) login.findViewById(R.id.cibn_register_title)).getText().toString());
        type(R.id.cibn_register_number, ShopTestSupport.MEMBER_MOBILE);
        // The member mobile already exists, so asking for a registration code must be refused.
        clickFor(R.id.cibn_register_yanzheng, "该手机号已注册");

        String mobile = "15800050002";
        type(R.id.cibn_register_number, mobile);
        clickFor(R.id.cibn_register_yanzheng, "短信已发送");
        assertFalse(login.findViewById(R.id.cibn_register_yanzheng).isEnabled());
        clickFor(R.id.cibn_register_sure, "验证码未填写");
        type(R.id.cibn_register_yanzheng_tv, ShopTestSupport.server().smsCode(mobile));
        // Each row holds the password, the repeat and the expected toast. The cases cover five
        // characters, letters only, and two passwords that differ.
        String[][] refused = {{"abc12", "abc12", "密码不足6位"}, {"abcdef", "abcdef", "密码必须是6~20位字母、数字组合"},
                {"abc123", "abc124", "密码不一致"}};
        for (String[] r : refused) {
            type(R.id.cibn_register_password, r[0]);
            type(R.id.cibn_register_againpassword, r[1]);
            clickFor(R.id.cibn_register_sure, r[2]);
        }
        // The password field still holds "abc123" from the last refused row, so only the repeat
        // needs retyping to make the pair match.
        type(R.id.cibn_register_againpassword, "abc123");
        click(R.id.cibn_register_sure);
        loggedIn();
        assertEquals(mobile, stored().mobile);
        // The id stored on the device must equal the id of the server row created for this mobile.
        assertEquals(stored().id, member("mobile", mobile).get("id"));
    }

    @Test
    public void findPasswordSetsANewPasswordAndLogsIn() throws Exception {
        String mobile = "15800050003";
        // This sets up an already registered member with password old123 through the API before
        // the UI is used, so recovery has an account to reset.
        api("bind_mobile.jhtml?mobile=" + mobile);
        api("register.jhtml?mobile=" + mobile + "&password=old123&smscaptcha=" + ShopTestSupport.server().smsCode(mobile));

        open();
        click(R.id.cibn_forget_password);
        assertEquals("忘记密码", ((TextView) login.findViewById(R.id.cibn_register_title)).getText().toString());
        // An unregistered number must be refused before any code is sent.
        type(R.id.cibn_register_number, "15800050099");
        clickFor(R.id.cibn_register_yanzheng, "该手机号未注册");
        type(R.id.cibn_register_number, mobile);
        clickFor(R.id.cibn_register_yanzheng, "短信已发送");
        type(R.id.cibn_register_yanzheng_tv, ShopTestSupport.server().smsCode(mobile));
        type(R.id.cibn_register_password, "new456");
        type(R.id.cibn_register_againpassword, "new456");
        click(R.id.cibn_register_sure);
        loggedIn();
        assertEquals(mobile, stored().mobile);

        // A new activity is needed because the recovery login finished the last one. The old
        // password must now fail and the new one succeed.
        open();
        assertFalse(passwordLogin(mobile, "old123"));
        assertTrue(passwordLogin(mobile, "new456"));
    }

    @Test
    public void failedLoginRegisterAndRecoverRequestsEndTheWait() {
        open();
        type(R.id.cibn_number, ShopTestSupport.MEMBER_MOBILE);
        type(R.id.cibn_password, ShopTestSupport.MEMBER_PASSWORD);
        failedClick("login", R.id.cibn_login_sure);
        click(R.id.cibn_login_right);
        // Switching to quick mode keeps the typed number, so the quick-login and third-party
        // requests are each failed in turn on the same activity.
        failedClick("quicklogin", R.id.cibn_login_sure);
        failedClick("register3", R.id.cibn_third_qq);
        assertFalse(login.isFinishing());

        // Register and recovery share the same form fields and differ only in which API path the
        // submit button calls, so one loop covers both.
        for (int link : new int[]{R.id.cibn_login_register, R.id.cibn_forget_password}) {
            open();
            click(link);
            type(R.id.cibn_register_number, ShopTestSupport.MEMBER_MOBILE);
            type(R.id.cibn_register_yanzheng_tv, "123456");
            type(R.id.cibn_register_password, "abc123");
            type(R.id.cibn_register_againpassword, "abc123");
            failedClick(link == R.id.cibn_login_register ? "register" : "recovering", R.id.cibn_register_sure);
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void showPasswordTogglesAndBackPopsRegisterThenClosesLogin() {
        open();
        assertToggles(R.id.cibn_password_kejian, R.id.cibn_password);
        click(R.id.cibn_login_right);
        click(R.id.cibn_login_register);
        assertToggles(R.id.cibn_password_kejian_one, R.id.cibn_register_password);
        assertToggles(R.id.cibn_password_kejian, R.id.cibn_register_againpassword);

        // The first back press only pops RegisterFragment. The login screen is left on the SMS tab
        // chosen before register was opened.
        click(R.id.xzj_back_iv);
        assertFalse(login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RegisterFragment);
        // back on the SMS tab: its code button shows, the show-password box does not
        assertEquals(View.VISIBLE, login.findViewById(R.id.cibn_get_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.cibn_password_kejian).getVisibility());
        // With no fragment left to pop, back closes the activity as cancelled.
        click(R.id.xzj_back_iv);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    }

    @Test
    public void myTabLoginPromptOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_home_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The account prompt on the My tab is expected to start LoginActivity for a result.
        main.findViewById(R.id.fragment_account_tv).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after the click runs anything the click posted before the caller
     * checks the screen.
     */
    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickFor(int id, final String toast) {
        // Clearing earlier toasts stops an identical message from a previous step from satisfying
        // the wait straight away.
        ShadowToast.reset();
        click(id);
        ShopTestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The request behind the click answers HTTP 500; the loading view must still go away. */
    private void failedClick(String request, int id) {
        ShopTestSupport.server().failNext("/shop/api/" + request + ".jhtml");
        click(id);
        ShopTestSupport.waitUntil(() -> login.findViewById(R.id.general_loading).getVisibility() == View.GONE);
    }

    /** Password mode; true when logged in, false when the server refused with its msg. */
    private boolean passwordLogin(String mobile, String password) {
        type(R.id.cibn_number, mobile);
        type(R.id.cibn_password, password);
        ShadowToast.reset();
        click(R.id.cibn_login_sure);
        // The wait ends either when the activity finishes or when exactly the refusal toast
        // appears. Any other toast keeps it waiting.
        ShopTestSupport.waitUntil(() -> login.isFinishing() || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        if (login.isFinishing()) {
            loggedIn();
        }
        return login.isFinishing();
    }

    private void loggedIn() {
        ShopTestSupport.waitUntil(() -> login.isFinishing());
        // Success means the activity finishes with RESULT_OK and shows the success toast.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
    }

    private LoginInfo stored() {
        // This reads the login info the app saved for this context, so it reflects what the app
        // stored and not what the test typed.
        return CibnUtils.provideLoginInfo(login);
    }

    private static Map<String, Object> member(String key, String value) {
        for (Map<String, Object> m : ShopTestSupport.server().rows("members")) {
            // Writing value.equals(...) keeps a row whose field is missing from failing the scan
            // with a null dereference. A search with no match fails the test with the key and
            // value.
            if (value.equals(m.get(key))) return m;
        }
        throw new AssertionError("no member " + key + "=" + value);
    }

    private void assertToggles(int box, int field) {
        EditText input = (EditText) login.findViewById(field);
        ((CheckBox) login.findViewById(box)).setChecked(true);
        assertFalse(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) login.findViewById(box)).setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, input.getInputType());
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private static void api(String call) throws Exception {
        // The request goes straight to the test server's API with no UI involved. The body is read
        // as UTF-8 and must report code 0, and try-with-resources closes the stream.
        try (InputStream in = new URL(ShopTestSupport.server().url() + "/shop/api/" + call).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("\"code\":0"));
        }
    }
}
