package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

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
}
