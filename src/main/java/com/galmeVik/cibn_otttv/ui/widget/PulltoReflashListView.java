package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * ListView下拉刷新，加载更多
 */
public class PulltoReflashListView extends StickyListHeadersListView {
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
     * Callback for loading the next page when the list is pulled up.
     */
    public interface OnLoadingMoreLinstener {
        /**
         * 上拉加载更多
         */
        void OnLoadingMore();
    }
}
