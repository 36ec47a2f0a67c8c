/*
 * A horizontal progress bar: a base line spans the padded width, and a second line drawn from the
 * left padding covers the share of min..max that progress has reached. Styled attributes are read
 * once in the constructor into two Paint objects and the range fields. onMeasure fixes the height
 * from the padding and the thicker stroke, and onDraw paints the base line first so the progress
 * line lies on top. Setters update a paint or field and redraw; the width setters also request
 * layout because the measured height depends on them.
 */
package ru.taltenia.views.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.taltenia.views.ResStyleable;
import ru.taltenia.views.ResStyles;
import ru.taltenia.views.ViewAttrIds;

/**
 * Simple progressbar.
 */
public class HorizontalProgressView extends View {

    /**
     * Both paints are built in initAttributes with round caps, so each line end reaches past its
     * endpoint by half the stroke width.
     */
    private Paint linePaint;
    private Paint progressPaint;

    private float lineWidth;
    private float progressWidth;
    private int lineColor;
    /**
     * Progress is stored as given and only turned into a share of min..max while drawing.
     */
    private int max;
    private int min;
    /**
     * One hundredth of max - min, recomputed whenever min or max changes; drawProgressLine divides
     * by it.
     */
    private float step;
    private int progress;
    private int progressColor;

    /**
     * Set in onMeasure and read by both draw helpers, so drawing follows the measured size.
     */
    private int viewHeight;
    private int viewWidth;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, ViewAttrIds.horizontalProgressViewStyle);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, ResStyles.HorizontalProgressViewDefault);
    }

    private void drawBaseLine(Canvas canvas) {
        // Vertical centre of the padded area: height 20 with top padding 4 and bottom padding 2
        // gives (20-6)/2+4 = 11.
        int calculatedHeight = (viewHeight-getPaddingTop()-getPaddingBottom())/2+getPaddingTop();
        canvas.drawLine(getPaddingLeft(), calculatedHeight, viewWidth-getPaddingRight(), calculatedHeight, linePaint);
    }

    private void drawProgressLine(Canvas canvas) {
        // step is one hundredth of the range, so i is the share of min..max that progress covers,
        // as a percentage rounded to the nearest whole one: 5 of 0..36 gives 14, 36 of it 100.
        int i = Math.round((progress - min) / step);
        // Multiplying before dividing keeps the integer result exact to the pixel: a padded width
        // of 300 and i of 14 give 4200/100 = 42.
        int percent = ((viewWidth-getPaddingRight()-getPaddingLeft())*i)/100;
        // This line is centred on the whole view height, not the padded area, so it lines up with
        // the base line only when top and bottom padding are equal.
        canvas.drawLine(getPaddingLeft(), viewHeight/2, getPaddingLeft()+percent, viewHeight/2, progressPaint);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResStyleable.HorizontalProgressView, defStyleAttr, defStyleRes);
        // Density turns the 6 dp default stroke widths into pixels, for example 12 px at density
        // 2.
        float screenDensity = context.getResources().getDisplayMetrics().density;

        lineWidth = a.getDimension(ResStyleable.HorizontalProgressView_lineWidth, 6*screenDensity);
        progressWidth = a.getDimension(ResStyleable.HorizontalProgressView_progressWidth, 6*screenDensity);

        lineColor = a.getColor(ResStyleable.HorizontalProgressView_lineColor, -5000269);
        progressColor = a.getColor(ResStyleable.HorizontalProgressView_progressColor, -16723822);
        min = a.getInt(ResStyleable.HorizontalProgressView_min, 0);
        max = a.getInt(ResStyleable.HorizontalProgressView_max, 100);
        progress = a.getInt(ResStyleable.HorizontalProgressView_progress, 50);

        // Every value is read out before recycling, since the TypedArray must not be used
        // afterwards.
        a.recycle();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(progressColor);

        // Only an empty or inverted range is reset to 0..100, so step becomes 1; any other range
        // from the layout is kept.
        if (max <= min) {
            max = 100;
            min = 0;
        }
        // A range of 0..36 gives a step of 0.36; the default 0..100 gives 1.
        step = (max-min)/100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The progress line is drawn second so it covers the base line.
        drawBaseLine(canvas);
        drawProgressLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height fits whichever stroke is thicker: 12 px strokes with 4 px padding top and
        // bottom measure 20 px. heightMeasureSpec is not consulted.
        float maxHeight = (progressWidth > lineWidth) ? progressWidth : lineWidth;
        viewHeight = (int) (getPaddingTop()+getPaddingBottom()+maxHeight);
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setLineWidth(float _lineWidth) {
        this.lineWidth = _lineWidth;
        linePaint.setStrokeWidth(lineWidth);
        // Stroke width feeds the measured height, so a layout pass is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        // step is rederived so the next draw scales progress against the new range.
        step = (this.max-min)/100f;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        step = (max-this.min)/100f;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setProgressWidth(float _progressWidth) {
        this.progressWidth = _progressWidth;
        progressPaint.setStrokeWidth(progressWidth);
        requestLayout();
        invalidate();
    }
}
