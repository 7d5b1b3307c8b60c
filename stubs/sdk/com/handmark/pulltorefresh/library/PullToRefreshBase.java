// Stand-in for handmark's PullToRefreshBase: a vertical layout around a refreshable view. Pulling
// the view past its start or end (as the Mode allows), or setRefreshing(), shows a spinner at that
// end and calls the OnRefreshListener; onRefreshComplete() ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library's generic PullToRefreshBase<T>, this class and OnRefreshListener take no type
 * parameter, and a small ProgressBar stands in for the loading header.
 */
public abstract class PullToRefreshBase extends LinearLayout {
    /**
     * The library's Mode also has MANUAL_REFRESH_ONLY; only these four exist in this stub.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    private final View refreshableView;
    private final ProgressBar startSpinner;
    private final ProgressBar endSpinner;
    private final int touchSlop;
    private final int triggerDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    /** The end being pulled, or null. */
    private Mode pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        startSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        endSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        startSpinner.setVisibility(GONE);
        endSpinner.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        LayoutParams spinnerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        spinnerParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(startSpinner, spinnerParams);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(endSpinner, new LayoutParams(spinnerParams));
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    public View getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getCurrentMode() {
        return currentMode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Shows the refreshing state at the start (or the end, if only that end may pull) and calls the listener. */
    public void setRefreshing() {
        if (!refreshing) {
            startRefreshing(mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        startSpinner.setVisibility(GONE);
        endSpinner.setVisibility(GONE);
    }

    private void startRefreshing(Mode end) {
        refreshing = true;
        currentMode = end;
        (end == Mode.PULL_FROM_END ? endSpinner : startSpinner).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private Mode pullDirection(float dy) {
        if (refreshing) {
            return null;
        }
        if (dy > touchSlop && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)
                && !refreshableView.canScrollVertically(-1)) {
            return Mode.PULL_FROM_START;
        }
        if (dy < -touchSlop && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)
                && !refreshableView.canScrollVertically(1)) {
            return Mode.PULL_FROM_END;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            pulling = pullDirection(ev.getY() - downY);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) {
                    pulling = pullDirection(dy);
                }
                if (pulling != null) {
                    refreshableView.setTranslationY(pulling == Mode.PULL_FROM_START ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return pulling != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                refreshableView.setTranslationY(0);
                Mode end = pulling;
                pulling = null;
                if (end != null && ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance) {
                    startRefreshing(end);
                }
                return end != null;
            default:
                return pulling != null;
        }
    }
}
