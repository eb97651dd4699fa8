// Stand-in for the handmark pull-to-refresh library: a vertical layout of a label, the
// refreshable view and a label. A drag beyond a threshold at the start (end) of the view, as the
// mode allows, refreshes until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * Lacks the library's DISABLED and MANUAL_REFRESH_ONLY modes.
         */
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    private static final int PULL = 0, RELEASE = 1, REFRESHING = 2;

    private final T refreshableView;
    private final TextView startLabel, endLabel;
    // [start or end][PULL, RELEASE, REFRESHING]
    private final CharSequence[][] labels = {
            {"下拉刷新...", "放开刷新...", "正在载入..."},
            {"上拉加载更多...", "放开加载...", "正在载入..."}};
    private final int touchSlop, threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private Mode direction = Mode.PULL_FROM_START;
    private float downY;
    private OnRefreshListener2<T> refreshListener;
    private OnPullEventListener<T> pullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp raw drag arms the release, whereas the library divides the drag by a
        // friction factor and compares it with the header's size.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        startLabel = newLabel(context);
        refreshableView = createRefreshableView(context);
        endLabel = newLabel(context);
        addView(startLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(endLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context);

    private static TextView newLabel(Context context) {
        TextView label = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(GONE);
        return label;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        pullEventListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                setLabel(PULL, label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                setLabel(REFRESHING, label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                setLabel(RELEASE, label);
            }

            private void setLabel(int kind, CharSequence label) {
                if (includeStart) {
                    labels[0][kind] = label;
                }
                if (includeEnd) {
                    labels[1][kind] = label;
                }
                setState(state);
            }
        };
    }

    public void onRefreshComplete() {
        // Also cancels a pull in progress, where the library resets only from a refreshing state.
        if (state != State.RESET) {
            setState(State.RESET);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isPulling() || startPull(dy)) {
                    State next = Math.abs(dy) >= threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                    if (next != state) {
                        setState(next);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Refreshes even with no refresh listener and then stays REFRESHING until
                // onRefreshComplete, whereas the library refreshes only when a listener is set.
                if (state == State.RELEASE_TO_REFRESH) {
                    refresh();
                } else if (isPulling()) {
                    setState(State.RESET);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isPulling()) {
                    setState(State.RESET);
                }
                return true;
        }
        return true;
    }

    private boolean isPulling() {
        return state == State.PULL_TO_REFRESH || state == State.RELEASE_TO_REFRESH;
    }

    /** Starts a pull when the drag goes past the slop away from an end that is reached and allowed. */
    private boolean startPull(float dy) {
        if (state != State.RESET || Math.abs(dy) < touchSlop) {
            return false;
        }
        if (dy > 0 && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
            direction = Mode.PULL_FROM_START;
        } else if (dy < 0 && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) {
            direction = Mode.PULL_FROM_END;
        } else {
            return false;
        }
        setState(State.PULL_TO_REFRESH);
        return true;
    }

    private void refresh() {
        setState(State.REFRESHING);
        if (refreshListener != null) {
            if (direction == Mode.PULL_FROM_START) {
                refreshListener.onPullDownToRefresh(this);
            } else {
                refreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private void setState(State newState) {
        boolean changed = newState != state;
        state = newState;
        TextView label = direction == Mode.PULL_FROM_START ? startLabel : endLabel;
        // Labels just appear or vanish, whereas the library scrolls the header or footer in with
        // the finger and animates it back.
        startLabel.setVisibility(GONE);
        endLabel.setVisibility(GONE);
        if (state != State.RESET) {
            int end = direction == Mode.PULL_FROM_START ? 0 : 1;
            int kind = state == State.PULL_TO_REFRESH ? PULL : state == State.RELEASE_TO_REFRESH ? RELEASE : REFRESHING;
            label.setText(labels[end][kind]);
            label.setVisibility(VISIBLE);
        }
        if (changed && pullEventListener != null) {
            pullEventListener.onPullEvent(this, state, direction);
        }
    }
}
