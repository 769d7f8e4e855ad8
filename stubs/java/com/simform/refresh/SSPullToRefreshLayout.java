// Stand-in for SSPullToRefresh's SSPullToRefreshLayout (com.simform.refresh), not served here: pull-down refresh around one child.
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps one content child plus a separate refresh view, turning a downward drag that starts while
 * the child cannot scroll up into a refresh. Interception starts dragging once the finger moves
 * down more than the touch slop. Each move then shifts the child by half the pull, capped at 1.5
 * times an 80dp trigger, and reports progress against that trigger to a refresh view that
 * implements RefreshCallbacks. Lifting past the trigger calls setRefreshing(true, true), which
 * shows the refresh view and runs the listener, while setRefreshing(false) hides it and puts the
 * child back.
 */
public class SSPullToRefreshLayout extends FrameLayout {
    public interface OnRefreshListener { void onRefresh(); }

    private OnRefreshListener listener;
    private View refreshView;
    private LayoutParams refreshParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    private boolean refreshing, dragging;
    private float downY, progress;
    private final int touchSlop;
    private final float triggerDistance;

    public SSPullToRefreshLayout(Context context) { this(context, null); }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 80 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public boolean isRefreshing() { return refreshing; }

    public void setRefreshing(boolean refreshing) { setRefreshing(refreshing, false); }

    /** notify=true runs the listener as a completed pull does. */
    public void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        RefreshCallbacks cb = callbacks();
        if (refreshing) {
            if (refreshView != null) refreshView.setVisibility(VISIBLE);
            if (cb != null) cb.refreshing();
            if (notify && listener != null) listener.onRefresh();
        } else {
            if (cb != null) { cb.refreshComplete(); cb.reset(); }
            if (refreshView != null) refreshView.setVisibility(GONE);
            View t = target();
            if (t != null) t.setTranslationY(0);
        }
    }

    public void setRefreshView(View view) {
        if (refreshView != null) removeView(refreshView);
        refreshView = view;
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, refreshParams);
    }

    public void setRefreshViewParams(ViewGroup.LayoutParams params) {
        refreshParams = new LayoutParams(params.width, params.height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (refreshView != null) refreshView.setLayoutParams(refreshParams);
    }

    public void setGifAnimation(int resId) {
        if (!(refreshView instanceof SSAnimationView))
            throw new ClassCastException("The refresh view must be an SSAnimationView to set a GIF animation");
        refreshView.setBackgroundResource(resId);
    }

    private RefreshCallbacks callbacks() { return refreshView instanceof RefreshCallbacks ? (RefreshCallbacks) refreshView : null; }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != refreshView) return getChildAt(i);
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View t = target();
        if (!isEnabled() || refreshing || t == null || t.canScrollVertically(-1)) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) { downY = ev.getY(); dragging = false; }
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) dragging = true;
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View t = target();
        if (refreshing || t == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downY = ev.getY(); return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = Math.max(0, ev.getY() - downY);
                float p = dy / triggerDistance;
                RefreshCallbacks cb = callbacks();
                if (refreshView != null) refreshView.setVisibility(dy > 0 ? VISIBLE : GONE);
                if (cb != null) {
                    if (p >= 1 && progress < 1) cb.releaseToRefresh();
                    else if (p < 1 && (progress >= 1 || progress == 0)) cb.pullToRefresh();
                    cb.pullProgress(dy, p);
                }
                progress = p;
                t.setTranslationY(Math.min(dy, triggerDistance * 1.5f) / 2);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean release = progress >= 1 && ev.getActionMasked() == MotionEvent.ACTION_UP;
                progress = 0; dragging = false;
                if (release) setRefreshing(true, true);
                else {
                    t.setTranslationY(0);
                    if (refreshView != null) refreshView.setVisibility(GONE);
                    if (callbacks() != null) callbacks().reset();
                }
                return true;
            }
        }
        return false;
    }
}
