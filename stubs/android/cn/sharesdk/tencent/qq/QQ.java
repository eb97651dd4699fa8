// Stand-in for the ShareSDK QQ platform: signs in a stand-in QQ account.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public QQ(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "QQ";
    }
}
