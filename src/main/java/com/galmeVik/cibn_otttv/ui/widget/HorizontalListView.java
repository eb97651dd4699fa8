/*
 * Lays out every adapter item in one row, left to right, inside a view that scrolls horizontally.
 * A data change or a new adapter sets mDataChanged. The next measure or layout pass then rebuilds
 * all children through fillChildren, reusing old children by position. onLayout places the
 * children side by side and records the content width. scrollToX keeps the scroll offset within
 * that width. Touch handling takes over the gesture once a horizontal drag passes the touch slop,
 * so taps still reach the children's click listeners.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向列表：adapter 的每一项从左到右排开，左右拖动滚动，点击一项回调 OnItemClickListener。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    private boolean mDataChanged;
    private int mContentWidth;
    private float mLastX;
    private boolean mDragging;
    private final int mTouchSlop;
    /**
     * Both callbacks only mark the data as stale and ask for a layout; the children are rebuilt in
     * the next onMeasure or onLayout, not here.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer trigger layouts
        // here.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // The data is marked changed even for the same or a null adapter, so the children are
        // always rebuilt; with null they are all removed.
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // After a fill there is one child per adapter item, so position indexes the children. The
        // view scrolls so that child's left edge meets the left side, clamped to the scroll range.
        if (position >= 0 && position < getChildCount()) {
            scrollToX(getChildAt(position).getLeft());
        }
    }

    /**
     * 按 adapter 重新取出所有子项，旧的子项按位置作为 convertView 复用。
     */
    private void fillChildren() {
        // Old child i is passed as the convertView for position i. When the new count is smaller,
        // the extra old children are dropped.
        List<View> oldChildren = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            oldChildren.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = mAdapter.getView(i, i < oldChildren.size() ? oldChildren.get(i) : null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            // The click listener is set on every fill, capturing position, so the adapter's own
            // click listener on the child is replaced.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, mAdapter.getItemId(position));
                }
            });
            // addViewInLayout does not request another layout while a pass is running; the index
            // -1 appends the child.
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilding here means the measured heights below come from the current data.
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Children get unbounded width. Their height is capped at the space inside the padding, or
        // left unspecified when this view's height is unspecified.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, heightSize), MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height spec wins; otherwise the height is the tallest child plus vertical
        // padding. The width is the default size for the spec and does not depend on the content.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // If the data changed after the last measure, the children are rebuilt and measured at the
        // current size, so they have measured sizes before layout.
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        }
        // Children sit edge to edge from the left padding. With padding 10 on each side and widths
        // 100 and 150, lefts are 10 and 110 and the content width is 270.
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        mContentWidth = x + getPaddingRight();
        // The current offset is clamped again because the content may have shrunk since the last
        // pass.
        scrollToX(getScrollX());
    }

    private void scrollToX(int x) {
        // The largest offset is content width minus view width and is never below zero; 270 of
        // content in a 200px view allows offsets from 0 to 70.
        int max = Math.max(0, mContentWidth - getWidth());
        scrollTo(Math.max(0, Math.min(x, max)), 0);
    }

    /**
     * 横向拖动超过 touch slop 后由本控件接管滚动，单击仍交给子项。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement is tested, so a vertical drag never makes this view
                // intercept.
                if (Math.abs(ev.getX() - mLastX) > mTouchSlop) {
                    mDragging = true;
                    // mLastX is reset to the point where the slop was passed, so scrolling starts
                    // there without jumping by the slop distance.
                    mLastX = ev.getX();
                    // The parent is told not to intercept, so an outer scrolling container does
                    // not take the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left lowers x, and mLastX minus x is then positive, so the
                // content scrolls right by the same number of pixels.
                scrollToX(getScrollX() + (int) (mLastX - ev.getX()));
                mLastX = ev.getX();
                break;
        }
        // The event is always consumed, so this view keeps receiving the moves of a gesture it has
        // taken.
        return true;
    }
}
