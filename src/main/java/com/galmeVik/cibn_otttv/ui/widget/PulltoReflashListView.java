package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * ListView下拉刷新，加载更多
 */
public class PulltoReflashListView extends StickyListHeadersListView {
    private OnLoadingMoreLinstener loadingMoreListener;
    /**
     * Item count at which the listener last fired while the last row showed; -1 once the end has
     * been scrolled away from, so reaching it again (or new rows arriving at it) fires again.
     */
    private int loadedCount = -1;

    /**
     * Constructors only pass through to StickyListHeadersListView.
     */
    public PulltoReflashListView(Context context) {
        super(context);
    }

    public PulltoReflashListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PulltoReflashListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fires the listener once each time the last row (the footer included) comes into view while
     * the adapter holds rows; replaces any scroll listener set before.
     */
    public void setLoadingMoreListener(OnLoadingMoreLinstener listener) {
        this.loadingMoreListener = listener;
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Header and footer views are counted in totalItemCount but are not data rows.
                boolean hasRows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount() > 0;
                if (hasRows && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (loadedCount != totalItemCount) {
                        loadedCount = totalItemCount;
                        loadingMoreListener.OnLoadingMore();
                    }
                } else {
                    loadedCount = -1;
                }
            }
        });
    }

    /**
     * Callback for loading the next page when the list is pulled up.
     */
    public interface OnLoadingMoreLinstener {
        /**
         * 上拉加载更多
         */
        void OnLoadingMore();
    }
}
