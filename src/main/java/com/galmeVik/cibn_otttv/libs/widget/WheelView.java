package com.galmeVik.cibn_otttv.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wheel view: only the type is used, by the wheel listener interfaces of this package.
 */
public class WheelView extends View {

    /**
     * Only the two-argument constructor exists, the one layout inflation uses.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
