// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no
// registry): a view that keeps its PieData, draws the slices, the hole and the centre text, turns
// when dragged, and reports the slice a tap selects to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

public class PieChart extends View {

    private PieData data;
    private Description description = new Description();
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;

    private final RectF offsets = new RectF();
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float phaseY = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastTouchAngle;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(12f));
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets.set(dp(left), dp(top), dp(right), dp(bottom));
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** Kept for the fling after a drag; this stand-in stops turning when the finger lifts. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Slices show their share of the total in percent instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Angle in degrees, clockwise from three o'clock, at which the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Grows the slices from nothing to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Selects the slice at the index (drawn shifted out) and tells the listener; null clears. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        PieEntry entry = null;
        if (highlight != null && data != null) {
            int index = (int) highlight.getX();
            if (index >= 0 && index < data.getDataSet().getEntryCount()) {
                entry = data.getDataSet().getEntryForIndex(index);
            }
        }
        highlighted = entry == null ? null : highlight;
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.BLACK);
        if (data == null || data.getDataSet().getEntryCount() == 0) {
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeBox();
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        float radius = box.width() / 2f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            float sweep = sum == 0f ? 0f : value / sum * 360f * phaseY;
            if (sweep > 0f) {
                RectF slice = new RectF(box);
                if (highlighted != null && (int) highlighted.getX() == i) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float shift = dp(set.getSelectionShift());
                    slice.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                float space = Math.min(sweep / 2f, (float) Math.toDegrees(dp(set.getSliceSpace()) / radius));
                paint.setColor(set.getColor(i));
                canvas.drawArc(slice, angle + space / 2f, sweep - space, true, paint);
                // Only the values are drawn here, never the entry labels, which the library's
                // PieChart draws inside the slices by default. The value text is placed by the y
                // position alone, and OUTSIDE_SLICE values get no connecting line. The library
                // joins such values to their slices with a line by default.
                if (set.getYValuePosition() != null) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float at = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                            ? radius * (1f + set.getValueLinePart1Length())
                            : radius * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.7f);
                    String text = usePercentValues
                            ? String.format(Locale.getDefault(), "%.1f %%", value / sum * 100f)
                            : String.format(Locale.getDefault(), "%.1f", value);
                    canvas.drawText(text, box.centerX() + (float) Math.cos(mid) * at,
                            box.centerY() + (float) Math.sin(mid) * at, textPaint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            canvas.drawText(centerText.toString(), box.centerX(),
                    box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        computeBox();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                lastTouchAngle = angleFromCenter(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = rotationEnabled;
                    if (dragging && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    float touchAngle = angleFromCenter(x, y);
                    setRotationAngle(rotationAngle + touchAngle - lastTouchAngle);
                    lastTouchAngle = touchAngle;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.hypot(x - downX, y - downY) <= touchSlop) {
                    onTap(x, y);
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (!highlightPerTapEnabled) {
            return;
        }
        float distance = (float) Math.hypot(x - box.centerX(), y - box.centerY());
        int index = distance > box.width() / 2f ? -1 : indexForAngle(angleFromCenter(x, y));
        if (index < 0 || (highlighted != null && (int) highlighted.getX() == index)) {
            highlightValue(null, true);
        } else {
            PieEntry entry = data.getDataSet().getEntryForIndex(index);
            highlightValue(new Highlight(index, entry.getValue(), 0), true);
        }
    }

    private int indexForAngle(float touchAngle) {
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        if (sum == 0f) {
            return -1;
        }
        float fromStart = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phaseY;
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }

    /** Degrees clockwise from three o'clock. */
    private float angleFromCenter(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
        return (float) ((angle + 360.0) % 360.0);
    }

    private void computeBox() {
        float left = getPaddingLeft() + offsets.left;
        float top = getPaddingTop() + offsets.top;
        float right = getWidth() - getPaddingRight() - offsets.right;
        float bottom = getHeight() - getPaddingBottom() - offsets.bottom;
        float shift = data == null ? 0f : dp(data.getDataSet().getSelectionShift());
        float diameter = Math.max(0f, Math.min(right - left, bottom - top) - 2f * shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        box.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
