// Stand-in for ExoPlayer 2's DefaultTimeBar: draws position over duration and reports scrubbing by touch.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long position, bufferedPosition, duration;
    private boolean scrubbing;

    public DefaultTimeBar(Context context) { this(context, null); }
    public DefaultTimeBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * The bar's own XML attributes, such as bar height and colours, are ignored here; ExoPlayer 2
     * reads them.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override public void addListener(OnScrubListener listener) { listeners.add(listener); }
    @Override public void setPosition(long value) { position = value; invalidate(); }
    @Override public void setBufferedPosition(long value) { bufferedPosition = value; invalidate(); }
    @Override public void setDuration(long value) { duration = value; invalidate(); }

    @Override public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled && scrubbing) stopScrubbing(true);
    }

    private long positionAt(float x) {
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float f = Math.min(1f, Math.max(0f, (x - getPaddingLeft()) / width));
        return (long) (f * Math.max(0, duration));
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        for (OnScrubListener l : listeners) l.onScrubStop(this, position, canceled);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                position = positionAt(event.getX());
                for (OnScrubListener l : listeners) l.onScrubStart(this, position);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrubbing) return false;
                position = positionAt(event.getX());
                for (OnScrubListener l : listeners) l.onScrubMove(this, position);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Uses fixed grey, light grey and white and draws no ad markers, unlike ExoPlayer 2, which
     * uses the configured colours and marks ad groups.
     */
    @Override protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), y = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, y, right, y, paint);
        if (duration <= 0) return;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, left + (right - left) * Math.min(1f, (float) bufferedPosition / duration), y, paint);
        paint.setColor(Color.WHITE);
        float px = left + (right - left) * Math.min(1f, (float) position / duration);
        canvas.drawLine(left, y, px, y, paint);
        canvas.drawCircle(px, y, 8f, paint);
    }
}
