/*
 * Keeps one int value inside minValue..maxValue and turns it into a sweep angle for drawing, or
 * back from a touch angle, both measured clockwise from twelve o'clock. onDraw reads the value
 * through sweepAngle, and onTouchEvent writes it through updateFromTouch. Only updateFromTouch
 * notifies the listener and the callback, and only when the value really changes. Every assignment
 * to value passes through clamp.
 */
package ru.taltenia.views.seek;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ru.taltenia.views.ResStyleable;

/**
 * A round dial: a value between minValue and maxValue is chosen by dragging the thumb around the
 * circle, clockwise from the top. Values set from code move the dial without notifying anyone;
 * values chosen by the user go to the value listener and to the callback while dragging, and to
 * the callback's onStopTrackingTouch() when the finger is lifted.
 */
public class CircleSeekBar extends View {

    /**
     * Callback of a drag: onProgressChanged() on each change of the value, onStopTrackingTouch()
     * with the final value when the finger is lifted.
     */
    public interface Callback {
        void onProgressChanged(int progressValue);

        void onStopTrackingTouch(int progressValue);
    }

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private int minValue;
    private int maxValue;
    private int value;
    private float thumbRadius;

    private OnValueChangedListener valueChangedListener;
    private Callback callback;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        // With attrs null, from the one-argument constructor, each getInt falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.CircleSeekBar);
        minValue = typedArray.getInt(ResStyleable.CircleSeekBar_minValue, 0);
        maxValue = typedArray.getInt(ResStyleable.CircleSeekBar_maxValue, 100);
        // minValue and maxValue must be read before this line, since clamp uses both fields. If
        // the XML gives min 10 and max 5, clamp returns 10 for any input.
        value = clamp(typedArray.getInt(ResStyleable.CircleSeekBar_value, minValue));
        typedArray.recycle();

        // Sizes are in dp scaled by density, so a 12 dp thumb on a density-2 screen has a radius
        // of 24 px.
        thumbRadius = 12 * density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.LTGRAY);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0, 144, 255));

        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.rgb(0, 144, 255));
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Moves the dial only; listeners are not called.
     */
    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /**
     * A value below the new minimum is raised to it.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Raising maxValue keeps the range non-empty for clamp. Setting min to 50 while max is 20
        // makes max 50 and forces value to 50.
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        value = clamp(value);
        invalidate();
    }

    /**
     * The minimum is applied last, so it wins whenever the maximum lies below it.
     */
    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float sweepAngle() {
        // An empty range would divide by zero, so it draws no arc. Otherwise, with min 0, max 100
        // and value 25, the sweep is 360 × 25 / 100 = 90 degrees.
        if (maxValue == minValue) return 0f;
        return 360f * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the smaller padded side, minus the thumb radius, so the thumb
        // stays inside. On a 200×200 view with no padding and density 1, the radius is 100 − 12 =
        // 88, while the centre ignores padding.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumbRadius;
        // A view too small for the thumb draws nothing at all.
        if (radius <= 0) return;

        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        float sweep = sweepAngle();
        // An arc starting at −90 begins at the top, and a positive sweep runs clockwise on the
        // canvas.
        canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint);

        // The thumb sits at the end of the arc. Canvas y grows downward, so a sweep of 90 gives
        // angle 0 and places the thumb at (cx + radius, cy), on the right.
        double angle = Math.toRadians(sweep - 90f);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)),
                thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from taking over the gesture mid-drag; the claim is released on
                // up and on cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                updateFromTouch(event.getX(), event.getY());
                getParent().requestDisallowInterceptTouchEvent(false);
                // Up and cancel both report the final value to onStopTrackingTouch, even when the
                // drag changed nothing, while the value listener is not called here.
                if (callback != null) callback.onStopTrackingTouch(value);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (callback != null) callback.onStopTrackingTouch(value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // The angle of the touch, clockwise from the top, chooses the value
    private void updateFromTouch(float x, float y) {
        // atan2 measures from the positive x axis in (−180, 180] with y pointing down, and adding
        // 90 moves zero to the top. A touch straight left of centre gives 180 + 90 = 270, which is
        // 75 on a 0..100 dial.
        double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f)) + 90;
        // Wrapping the negatives keeps degrees in [0, 360).
        if (degrees < 0) degrees += 360;
        // Rounding near the top can reach the maximum: 359 degrees on 0..100 gives 99.7, which
        // rounds to 100. clamp still guards the bounds.
        int newValue = clamp((int) Math.round(minValue + (maxValue - minValue) * degrees / 360));
        // Move events that land on the same value notify no one.
        if (newValue == value) return;
        value = newValue;
        invalidate();
        if (valueChangedListener != null) valueChangedListener.onValueChanged(value);
        if (callback != null) callback.onProgressChanged(value);
    }
}
