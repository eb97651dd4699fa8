/*
 * Checks the app's core wiring with no screens: the application component's event bus and service,
 * the converter that unwraps a JSON envelope or posts an XzjApiError to the bus, and
 * CibnDbHelper's product and keyword tables. Service calls reach ShopTestSupport's server through
 * ShopTestSupport.ask, which passes in a callback and returns what reached it: the result on
 * success, a RetrofitError on failure.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.models.XzjApiError;
import com.galmeVik.cibn_otttv.models.XzjConverter;
import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void appGivesOneBusAndAHomeService() {
        AppComponent component = App.get(RuntimeEnvironment.getApplication()).component();
        // Two separate App.get lookups must hand out the very same bus object.
        assertSame(component.getBus(), App.get(RuntimeEnvironment.getApplication()).component().getBus());
        assertNotNull(component.getService());
    }

    @Test
    public void converterHandsBackDataAndPostsApiErrorsOnTheMainThread() throws Exception {
        AppComponent component = App.get(RuntimeEnvironment.getApplication()).component();
        final List<Object> heard = new ArrayList<>();
        // Asserts inside the handler that errors are posted on the main looper.
        Object subscriber = new Object() {
            @Subscribe
            public void onNewApiError(XzjApiError error) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                heard.add(error);
            }
        };
        component.getBus().register(subscriber);
        Object login = ShopTestSupport.ask(cb -> component.getService().getLogindata(ShopTestSupport.MEMBER_MOBILE, ShopTestSupport.MEMBER_PASSWORD, cb));
        // A wrong password must come back as a RetrofitError and also post exactly one XzjApiError
        // with code 1 and a non-empty message.
        Object refused = ShopTestSupport.ask(cb -> component.getService().getLogindata(ShopTestSupport.MEMBER_MOBILE, "wrong1", cb));
        ShopTestSupport.waitUntil(() -> !heard.isEmpty());
        // Unregistered so this subscriber hears no later posts on the shared bus.
        component.getBus().unregister(subscriber);

        assertEquals(ShopTestSupport.MEMBER_MOBILE, ((LoginInfo) login).mobile);
        // The raw password must not appear in the query the server received for the login.
        assertFalse(ShopTestSupport.server().lastQuery("/shop/api/login.jhtml").contains("wrong1"));
        // An envelope with code 0 is unwrapped to its data field, here the number 12 as an
        // Integer.
        assertEquals(12, new XzjConverter(new Gson(), component.getBus()).fromBody(
                new TypedByteArray("application/json", "{\"code\":0,\"msg\":\"\",\"data\":12}".getBytes()), Integer.class));
        assertTrue(refused instanceof RetrofitError);
        assertEquals(1, heard.size());
        assertEquals(1, ((XzjApiError) heard.get(0)).getCode());
        assertFalse(((XzjApiError) heard.get(0)).getError().isEmpty());
    }

    @Test
    public void dbKeepsFavouritesAndSearchHistory() {
        CibnDbHelper db = new CibnDbHelper(RuntimeEnvironment.getApplication());
        for (String id : new String[]{"1", "2"}) {
            Product product = new Product();
            product.id = id;
            product.name = "product " + id;
            db.insertProducts(product);
        }
        assertTrue(db.findHaveProductById("2"));
        assertEquals("product 1", db.getProduct("1").name);
        assertEquals(2, db.getProduct().size());
        db.deleteProductById("1");
        assertFalse(db.findHaveProductById("1"));
        // A missing id gives back a Product with a null name rather than null.
        assertNull(db.getProduct("1").name);

        db.insertKeyword("tea");
        db.insertKeyword("rice");
        assertTrue(db.findHaveKeyByName("tea"));
        // Keywords come back newest first: tea then rice are inserted, rice then tea are read.
        assertEquals(Arrays.asList("rice", "tea"), db.getKeyword());
        db.deleteKeywordByName("rice");
        assertEquals(Arrays.asList("tea"), db.getKeyword());
        db.deleteAllKeyList();
        assertTrue(db.getKeyword().isEmpty());
    }
}
