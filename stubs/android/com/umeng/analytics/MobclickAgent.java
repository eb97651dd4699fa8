// Stand-in for the Umeng analytics SDK: records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;

public class MobclickAgent {

    /**
     * Flag ignored; in Umeng it toggles automatic activity-page tracking.
     */
    public static void openActivityDurationTrack(boolean track) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId, HashMap<String, String> values) {
    }
}
