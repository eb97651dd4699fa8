/*
 * Moves a ViewPager forward one page on a timer. startAutoScroll posts scrollTask after interval
 * milliseconds. The task then advances the page, wraps to the first page after the last, and posts
 * itself again, so the cycle keeps running once started.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动翻页的 ViewPager：每隔 interval 毫秒翻到下一页，最后一页之后回到第一页。
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 5000;
    private final Handler handler = new Handler();
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter or only one page the task skips the move but still reschedules. With
            // 3 pages it goes 0, 1, 2, then (2+1)%3 = 0.
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // interval is read on every tick, so a setInterval call takes effect from the next
            // scheduling.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 可以重复调用：先去掉还没执行的翻页，再重新计时。
     */
    public void startAutoScroll() {
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }
}
