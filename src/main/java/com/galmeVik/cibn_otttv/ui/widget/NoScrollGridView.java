/*
 * Measures a GridView tall enough for all of its rows, so it shows in full inside a scrolling
 * parent such as a ListView header.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：量出全部行的高度，放在 ListView 的 header 里整体显示。
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets GridView total every row. The shift by 2 keeps the
        // size out of the top two bits, which a MeasureSpec uses for the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
