package com.galmeVik.cibn_otttv.libs.util;

import android.util.Log;

/**
 * Static debug logging to android.util.Log. d(msg) logs under a common tag; the
 * two-argument forms take the tag first.
 */
public class Ln {

    private static final String TAG = "cibn_otttv";

    /**
     * Private because the class only offers static helpers.
     */
    private Ln() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null msg into "null", because Log would throw on a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
