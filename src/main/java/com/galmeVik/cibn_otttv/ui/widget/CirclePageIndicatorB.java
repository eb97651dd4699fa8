/*
 * Draws one dot per page of a ViewPager: the current page is filled and the others are outlined.
 * setViewPager makes this view the pager's page-change listener and reads the page count through
 * getCount. onMeasure and onDraw size and draw the dots from that count and currentPage. Page
 * events are forwarded to an optional outside listener set with setOnPageChangeListener.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器：每页一个圆点，当前页实心，其余空心。
 */
public class CirclePageIndicatorB extends View implements PageIndicator {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private boolean centered = true;

    public CirclePageIndicatorB(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4dp in pixels, and the ring stroke is a third of it, so a density of 2
        // gives an 8px radius and a stroke of about 2.7px.
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 3);
        strokePaint.setColor(Color.WHITE);
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    private int getCount() {
        // The count is zero when there is no pager or adapter. onMeasure then reserves only
        // padding plus one pixel, and onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    /**
     * 同一个 ViewPager 换了 adapter 后再调用也会重新读页数。
     */
    @Override
    public void setViewPager(ViewPager view) {
        viewPager = view;
        // This replaces any listener already on the pager. Outside code that needs page events
        // must register through setOnPageChangeListener here.
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // setViewPager must have been called first, since viewPager is used without a check.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout is needed because the measured width depends on the page count, not only
        // on what is drawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Each dot takes 2*radius and each gap one radius. With 3 pages and radius 8 that is 48 +
        // 16 = 64, plus padding and one pixel.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Dot centers are 3*radius apart: a diameter plus the one-radius gap measured above.
        float step = 3 * radius;
        float left = getPaddingLeft() + radius;
        if (centered) {
            // Centered mode ignores left padding and puts the middle of the row at the view
            // center. For width 100, 3 dots and step 24, left is (100-48)/2 = 26, giving centers
            // at 26, 50 and 74.
            left = (getWidth() - (count - 1) * step) / 2f;
        }
        // This is the vertical center of the area inside the top and bottom padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only a page selection moves the filled dot; onPageScrolled just forwards, so the dot
        // jumps rather than sliding.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
