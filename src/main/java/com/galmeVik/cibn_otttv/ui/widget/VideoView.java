/*
 * A subclass of the platform VideoView that changes only measurement, so playback and controls
 * work as in the base class.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 播放直播流的 VideoView：填满父布局给出的区域，不按视频比例缩小。
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec's size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
