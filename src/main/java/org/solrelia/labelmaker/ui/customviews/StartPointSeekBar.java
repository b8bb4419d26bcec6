/*
 * Drawing and touch meet through one linear mapping: a touch's x becomes a value through valueAt,
 * setProgress clamps it and redraws, and onDraw turns values back into x through xOf. Both
 * mappings run between points thumbRadius inside the padding, so the thumb circle stays whole at
 * either end.
 */
package org.solrelia.labelmaker.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import org.solrelia.labelmaker.R;

/**
 * A seek bar over a range from a negative to a positive value whose start point is 0: the thumb
 * sits at 0 until moved, and the bar is filled from 0 to the thumb on either side. Dragging reports
 * each new value to the listener; setting the progress from code reports nothing.
 */
public class StartPointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        /**
         * Called on ACTION_DOWN and on every ACTION_MOVE with the clamped value, even when that
         * value has not changed.
         */
        void onOnSeekBarValueChange(StartPointSeekBar bar, double value);
    }

    /**
     * Clamped into the range when drawn, so with a range of 10..50 the fill starts at 10.
     */
    private static final double START_POINT = 0;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes come from dp: at density 2 the thumb radius is 20 px and the track is 4 px high.
     */
    private final float thumbRadius;
    private final float trackHeight;
    private double absoluteMinValue = -100;
    private double absoluteMaxValue = 100;
    private double value = START_POINT;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 2 * density;
        trackPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setAbsoluteMinMaxValue(double absoluteMinValue, double absoluteMaxValue) {
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        // Re-clamps the current value without telling the listener: shrinking the range to -10..10
        // moves a value of 50 to 10.
        setProgress(value);
    }

    public double getProgress() {
        return value;
    }

    /** Moves the thumb to value, kept within the range, without telling the listener. */
    public void setProgress(double value) {
        this.value = Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(200 * getResources().getDisplayMetrics().density),
                widthMeasureSpec);
        // Asks for 200 dp of width and the thumb's diameter plus vertical padding as height;
        // resolveSize lets an exact or at-most size from the parent win.
        int height = resolveSize(Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking the drag over once the finger moves.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setProgress(valueAt(event.getX()));
                if (listener != null) {
                    listener.onOnSeekBarValueChange(this, value);
                }
                // Returning true for ACTION_DOWN is what makes the view receive the moves that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        canvas.drawRect(left, centerY - trackHeight / 2, right, centerY + trackHeight / 2, trackPaint);
        float start = xOf(Math.max(absoluteMinValue, Math.min(absoluteMaxValue, START_POINT)));
        float thumb = xOf(value);
        // Min and max let the fill run left or right of the start point; it is twice the track's
        // height, trackHeight on each side of the centre.
        canvas.drawRect(Math.min(start, thumb), centerY - trackHeight, Math.max(start, thumb),
                centerY + trackHeight, rangePaint);
        canvas.drawCircle(thumb, centerY, thumbRadius, rangePaint);
    }

    /** Value under x: the track runs from the thumb's centre at the left end to that at the right. */
    private double valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        // Before layout, or when padding leaves no track, the value stays as it is.
        if (width <= 0) {
            return value;
        }
        // Example: left 20, width 200 and x 120 give fraction 0.5, which over -100..100 is the
        // value 0; touches past either end clamp to the ends.
        double fraction = Math.max(0, Math.min(1, (x - left) / width));
        return absoluteMinValue + fraction * (absoluteMaxValue - absoluteMinValue);
    }

    private float xOf(double value) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        double range = absoluteMaxValue - absoluteMinValue;
        // A zero range puts every value at the left end rather than dividing by zero.
        double fraction = range == 0 ? 0 : (value - absoluteMinValue) / range;
        return (float) (left + fraction * width);
    }
}
