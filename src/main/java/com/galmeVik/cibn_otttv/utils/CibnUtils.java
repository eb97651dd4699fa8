/*
 * Static helpers that keep no state of their own. The login store pairs serialize and deserialize
 * with one fixed file under getFilesDir(): provideLoginInfo reads back whatever object was
 * serialized to that path, and clearLogin removes it. The image helpers share one private load
 * step, which turns an empty url into a null Picasso load before each helper adds its own options.
 * The two mapping methods copy the same seven fields in opposite directions, so a round trip keeps
 * only those fields.
 */
package com.galmeVik.cibn_otttv.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Shared helpers: the stored login (a serialized LoginInfo in the file "auth" of the app's files
 * directory), the soft keyboard, image loading and the favourite/list item mapping.
 */
public class CibnUtils {

    /**
     * provideLoginInfo and clearLogin both build the path from this name. Renaming it makes an
     * existing stored login invisible to both.
     */
    private static final String AUTH_FILE = "auth";

    /**
     * Writes the object to the file, replacing it.
     */
    public static void serialize(Object object, String path) {
        // The stream is declared outside the try so that finally can still close it when
        // writeObject throws after the file was opened.
        ObjectOutputStream out = null;
        try {
            // FileOutputStream truncates any existing file at the path. Every IOException is
            // printed and swallowed, and this includes NotSerializableException for an object that
            // cannot be serialized. The method returns normally either way.
            out = new ObjectOutputStream(new FileOutputStream(path));
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Reads the object back; null when the file is missing or unreadable.
     */
    public static Object deserialize(String path) {
        // The stream is declared outside the try so that finally can close it on every path,
        // including the early return of the read object.
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(path));
            return in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The logged-in member, or null when nobody is logged in.
     */
    public static LoginInfo provideLoginInfo(Context context) {
        File file = new File(context.getFilesDir(), AUTH_FILE);
        // The existence check lets the logged-out case return without opening a stream. A file
        // that exists but cannot be read still ends up as null through deserialize.
        if (!file.exists()) {
            return null;
        }
        Object loginInfo = deserialize(file.getAbsolutePath());
        // An object of any other type yields null, the same result as having no login.
        return loginInfo instanceof LoginInfo ? (LoginInfo) loginInfo : null;
    }

    /**
     * 清除登录缓存
     */
    public static void clearLogin(Context context) {
        // File.delete returns false when there is no file, and that result is ignored, so calling
        // this while logged out has no effect.
        new File(context.getFilesDir(), AUTH_FILE).delete();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and the call is skipped in that case.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An empty url clears the view instead of loading.
     */
    private static RequestCreator load(String url, ImageView imageView) {
        // TextUtils.isEmpty treats null and "" alike. Mapping both to null matters because
        // Picasso's load(String) accepts null but rejects an empty path with
        // IllegalArgumentException.
        return Picasso.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url);
    }

    public static void picasso(String url, ImageView imageView) {
        load(url, imageView).into(imageView);
    }

    /**
     * The avatar view draws itself round, so the image comes without the fade drawable.
     */
    public static void picassoHeader(String url, ImageView imageView) {
        load(url, imageView).noFade().into(imageView);
    }

    public static void picassoProduct(String url, ImageView imageView) {
        // This is the same request chain as picasso(), keeping Picasso's default fade-in.
        load(url, imageView).into(imageView);
    }

    public static String getDrawableUri(int resId, Context context) {
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }

    /**
     * The copy is field by field. A field added to Product or RecommendList is lost in both
     * directions unless both mappers copy it.
     */
    public static Product recommend2product(RecommendList recommend) {
        Product product = new Product();
        product.id = recommend.id;
        product.name = recommend.name;
        product.imgUrl = recommend.imgUrl;
        product.price = recommend.price;
        product.memo = recommend.memo;
        product.action = recommend.action;
        product.titleComment = recommend.titleComment;
        return product;
    }

    public static RecommendList product2recommend(Product product) {
        RecommendList recommend = new RecommendList();
        recommend.id = product.id;
        recommend.name = product.name;
        recommend.imgUrl = product.imgUrl;
        recommend.price = product.price;
        recommend.memo = product.memo;
        recommend.action = product.action;
        recommend.titleComment = product.titleComment;
        return recommend;
    }
}
