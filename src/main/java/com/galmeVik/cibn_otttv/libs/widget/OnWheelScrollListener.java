package com.galmeVik.cibn_otttv.libs.widget;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel view is started with TOUCH_SCROLL/FLING types,
 * or when programmatically scroller starts to scroll the wheel
 * <p>The onScrollingFinished() method is called when the wheel view is finished with TOUCH_SCROLL/FLING types,
 * or when programmatically scroller finishes scrolling the wheel
 */
public interface OnWheelScrollListener {
	
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
