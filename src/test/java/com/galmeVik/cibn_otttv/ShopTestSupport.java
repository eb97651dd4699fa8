package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import java.util.concurrent.Callable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import shop.ShopServer;

/**
 * One stub shop server for the whole test JVM: the app's Constants read cibn.server once.
 */
public final class ShopTestSupport {

    /** The member that the server seeds. */
    public static final String MEMBER_MOBILE = "13800000000";
    public static final String MEMBER_PASSWORD = "abc123";

    private static ShopServer server;

    private ShopTestSupport() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = new ShopServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("cibn.server", server.url());
        }
        return server;
    }

    /** Idles the main looper until the condition holds; Retrofit answers on its own threads. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's HomeService and keeps the login as the app does (files/auth). */
    public static LoginInfo logIn(String mobile, String password) {
        server();
        final Application app = RuntimeEnvironment.getApplication();
        final LoginInfo[] login = new LoginInfo[1];
        App.get(app).component().getService().getLogindata(mobile, password, new Callback<LoginInfo>() {
            @Override
            public void success(LoginInfo loginInfo, Response response) {
                login[0] = loginInfo;
            }

            @Override
            public void failure(RetrofitError error) {
                throw new AssertionError(error);
            }
        });
        waitUntil(() -> login[0] != null);
        login[0].mobile = mobile;
        CibnUtils.serialize(login[0], new File(app.getFilesDir(), "auth").getAbsolutePath());
        return login[0];
    }
}
