// Stand-in for SmartRefreshLayout 1.x (not served here): a layout around one content view. A pull down
// while the content is at its top calls onRefresh, a pull up while it is at its bottom calls onLoadMore;
// each state lasts until finishRefresh / finishLoadMore (after the given delay in ms). It draws no header
// or footer and moves nothing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** How far a pull must have gone when it is let go to refresh or load more, in dp. */
    private static final int PULL_DISTANCE_DP = 48;

    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down at the content's top, -1 while pulling up at its bottom, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishRefresh(int delayMs) {
        postDelayed(() -> refreshing = false, delayMs);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMore(int delayMs) {
        postDelayed(() -> loading = false, delayMs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pull = pullAt(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullAt(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                release(ev.getY() - downY);
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
        }
        return true;
    }

    /** Which pull a drag of dy from the touch-down is, if it is one that this layout handles. */
    private int pullAt(float dy) {
        View content = getChildAt(0);
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1) && onRefreshListener != null) {
            return 1;
        }
        if (dy < -touchSlop && !content.canScrollVertically(1) && onLoadMoreListener != null) {
            return -1;
        }
        return 0;
    }

    private void release(float dy) {
        if (pull == 1 && dy >= pullDistance) {
            refreshing = true;
            onRefreshListener.onRefresh(this);
        } else if (pull == -1 && -dy >= pullDistance) {
            loading = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }
}
