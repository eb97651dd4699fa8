package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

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

    /**
     * synchronized, so two first callers cannot start two servers. The property must be set before
     * the app's Constants class is loaded.
     */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = new ShopServer().start(0);
            } catch (java.io.IOException e) {
                // An IOException from start is rethrown unchecked and fails the caller.
                throw new IllegalStateException(e);
            }
            System.setProperty("cibn.server", server.url());
        }
        return server;
    }

    /** Idles the main looper until the condition holds; Retrofit answers on its own threads. */
    public static void waitUntil(Callable<Boolean> condition) {
        // Gives up after 15 s. Each round idles the main looper, then sleeps 20 ms so Retrofit
        // threads can answer.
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
        // One more idle runs work posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static HomeService service() {
        // Starts the server first, so cibn.server is set before the app builds its service.
        server();
        return App.get(RuntimeEnvironment.getApplication()).component().getService();
    }

    /** The answer of one request through the app's HomeService: its data, or the RetrofitError. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object ask(Consumer<Callback> request) {
        // A one-slot array lets the callback hand back its answer; a success with null data leaves
        // the slot empty until the timeout.
        final Object[] answer = new Object[1];
        request.accept(new Callback() {
            @Override
            public void success(Object data, Response response) {
                answer[0] = data;
            }

            @Override
            public void failure(RetrofitError error) {
                answer[0] = error;
            }
        });
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** Keeps the login as the app does (files/auth). */
    public static LoginInfo store(LoginInfo login) {
        CibnUtils.serialize(login, new File(RuntimeEnvironment.getApplication().getFilesDir(), "auth").getAbsolutePath());
        return login;
    }

    /** Logs in by password through the app's HomeService and keeps the login. */
    public static LoginInfo logIn(String mobile, String password) {
        LoginInfo login = (LoginInfo) ask(cb -> service().getLogindata(mobile, password, cb));
        // The mobile comes from the argument, not from the server's answer.
        login.mobile = mobile;
        return store(login);
    }

    /** Logs in by SMS code (a new mobile becomes a new member) and keeps the login as LoginFragment does. */
    public static LoginInfo quickLogIn(String mobile) {
        // The code is requested first, so the server has one to return from smsCode(mobile).
        ask(cb -> service().getQuickdataSms(mobile, cb));
        LoginInfo login = (LoginInfo) ask(cb -> service().getQuickdata(mobile, server().smsCode(mobile), cb));
        login.mobile = mobile;
        return store(login);
    }
}
