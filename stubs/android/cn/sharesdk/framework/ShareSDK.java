// Stand-in for the ShareSDK sign-in and share service: nothing to start or stop.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    /**
     * Both methods do nothing here, unlike ShareSDK, which starts and stops its service.
     */
    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }
}
