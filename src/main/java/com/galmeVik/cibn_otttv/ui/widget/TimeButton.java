/*
 * A button that counts down once it is started. setMyClick(true) sets an end time lenght
 * milliseconds ahead on the elapsedRealtime clock and disables the button. tick then shows the
 * remaining whole seconds, rounded up, and reposts itself for the moment the shown number changes.
 * When time runs out, stop restores textBefore and enables the button again. endTime is the shared
 * state: zero while idle.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 倒计时按钮：setMyClick(true)（验证码已发出）后不可点，每秒显示“剩余秒数+秒+textAfter”，
 * 到时恢复 textBefore 并可以再点。点击仍由 setOnClickListener 设置的监听处理。
 */
public class TimeButton extends Button {
    private long lenght = 60 * 1000;
    private String textBefore = "";
    private String textAfter = "";
    // 倒计时结束的时间（SystemClock.elapsedRealtime），0 表示没有在倒计时
    private long endTime;
    private final Handler handler = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left is recomputed from the clock on each tick, so a delayed tick still
            // shows the right value.
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                stop();
            } else {
                // Seconds are rounded up: 1500ms left shows 2, and 1000ms shows 1.
                setText((left + 999) / 1000 + "秒" + textAfter);
                // 下一次在显示的秒数变化时执行，迟到的毫秒不会累加
                handler.postDelayed(this, (left - 1) % 1000 + 1);
            }
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        // While counting, the text is left alone; the new textBefore appears when the countdown
        // ends.
        if (endTime == 0) {
            setText(textBefore);
        }
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /**
     * true：开始倒计时；false：不倒计时（正在倒计时则停止）。
     */
    public void setMyClick(boolean myClick) {
        if (myClick) {
            // Starting again while counting restarts from the full lenght. elapsedRealtime is
            // unaffected by changes to the wall clock.
            start(SystemClock.elapsedRealtime() + lenght);
        } else {
            stop();
        }
    }

    /**
     * 页面重建时调用；倒计时只在本控件内进行，没有要恢复的状态。
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    private void start(long end) {
        endTime = end;
        // The button stays disabled for the whole countdown, so taps cannot start it again.
        setEnabled(false);
        // The pending tick is removed before running one now, so a restart never leaves two ticks
        // in the queue.
        handler.removeCallbacks(tick);
        // Running the tick at once puts the first number on screen without waiting a second.
        tick.run();
    }

    private void stop() {
        // Clearing endTime marks the button idle, so setTextBefore will update the text again.
        endTime = 0;
        handler.removeCallbacks(tick);
        setText(textBefore);
        setEnabled(true);
    }
}
