// Stand-in for the ShareSDK sign-in service: showUser signs in a stand-in account of the
// platform at once and answers on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean valid;

    protected Platform(Context context) {
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isValid() {
        return valid;
    }

    public void removeAccount() {
        valid = false;
        db.set(null, null, null, null);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    /** Signs in the stand-in account ("QQ user", token "qq-token", ...) and reports its info. */
    public void showUser(String account) {
        // This posts to the main thread, while ShareSDK calls the listener on a worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String key = getName().toLowerCase();
                db.set(key + "-user", getName() + " user", key + "-token", key + "-icon.png");
                valid = true;
                HashMap<String, Object> res = new HashMap<String, Object>();
                res.put("nickname", db.getUserName());
                res.put("icon", db.getUserIcon());
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }
}
