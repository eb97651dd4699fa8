/*
 * A TextView with only the inflation constructor and no added behavior.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 设置列表里的一行文字（图标、箭头由布局里的 drawable 属性给出）。
 */
public class SettingItemTextView extends TextView {

    public SettingItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
