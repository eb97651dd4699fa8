/*
 * Contract for a ViewPager page indicator. It receives page-change callbacks, can be bound at an
 * initial position, jumps to an item, and relays page changes to another listener.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    public void setViewPager(ViewPager view);

    public void setViewPager(ViewPager view, int initialPosition);

    public void setCurrentItem(int item);

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void notifyDataSetChanged();
}
