/*
 * Draws progress as a half ring of dots: 180/angleStep + 1 dots placed angleStep degrees apart
 * over the upper half of a circle, each coloured from a precomputed three-stop gradient.
 * updateGradient fills the colour array at construction and again whenever one of the three stop
 * colours changes. onMeasure makes the view half as tall as it is wide plus room for a dot,
 * onSizeChanged stores that height, and onDraw derives the circle's radius and centre from it.
 * Dots past the progress share are drawn in the inactive colour, and the last active dot is drawn
 * larger.
 */
package ru.taltenia.views.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.taltenia.views.ResStyleable;
import ru.taltenia.views.ResStyles;
import ru.taltenia.views.ViewAttrIds;

/**
 * Gradient progress arc view.
 */
public class ProgressArcView extends View {

    /**
     * One colour per dot, with index 0 at the 180-degree end of the arc; its length must stay
     * 180/angleStep + 1 to match the dots onDraw draws.
     */
    private int[] gradientColors;

    private Paint paint;

    private int startColor;
    private int centerColor;
    private int endColor;
    private int inactiveColor;
    private int angleStep;
    /**
     * Holds the progress value, read from the progress attribute and set by setProgress; onDraw
     * compares it, divided by 100, with each dot's place along the arc.
     */
    private int max;
    private float dotRadius;
    private float highlightRadius;
    private boolean clockwise;

    /**
     * Laid-out height from onSizeChanged; onDraw sizes the arc from it.
     */
    private int viewSize;

    public ProgressArcView(Context context, AttributeSet attrs) {
        this(context, attrs, ViewAttrIds.progressArcViewStyle);
    }

    public ProgressArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, ResStyles.ProgressArcViewDefault);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResStyleable.ProgressArcView, defStyleAttr, defStyleRes);
        float screenDensity = context.getResources().getDisplayMetrics().density;

        startColor = a.getColor(ResStyleable.ProgressArcView_startColor, 0xff0ad58e);
        centerColor = a.getColor(ResStyleable.ProgressArcView_centerColor, 0xfff2db03);
        endColor = a.getColor(ResStyleable.ProgressArcView_endColor, 0xfffd2a2a);
        inactiveColor = a.getColor(ResStyleable.ProgressArcView_inactiveColor, 0xffe1e1e1);
        angleStep = a.getInt(ResStyleable.ProgressArcView_angleStep, 6);
        dotRadius = a.getDimension(ResStyleable.ProgressArcView_dotRadius, 4*screenDensity);
        highlightRadius = a.getDimension(ResStyleable.ProgressArcView_highlightRadius, 6*screenDensity);
        max = a.getInt(ResStyleable.ProgressArcView_progress, 100);
        clockwise = a.getBoolean(ResStyleable.ProgressArcView_clockwise, true);

        a.recycle();

        // With the default step of 6 this gives 31 dots, one every 6 degrees from 180 to 360.
        gradientColors = new int[(180/angleStep+1)];
        updateGradient();

        paint = new Paint();
        // This colour is replaced for every dot in onDraw.
        paint.setColor(0xffe1e1e1);
        paint.setAntiAlias(true);
    }

    private void updateGradient() {
        // Each colour is split into its alpha, red, green and blue bytes so every channel is
        // blended on its own.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;

        int centerA = (centerColor >> 24) & 0xff;
        int centerR = (centerColor >> 16) & 0xff;
        int centerG = (centerColor >> 8) & 0xff;
        int centerB = centerColor & 0xff;

        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;

        int length = gradientColors.length;

        // integer division on purpose: the middle index is a whole number
        float middle = length/2;
        for(int i=0; i<middle; i++){
            // The first half blends from start toward center: with 31 entries, index 0 is the
            // start colour and index 14 lies 14/15 of the way to center.
            float ratio = i/middle;
            gradientColors[i] = Color.argb((int)(startA * (1 - ratio) + centerA * ratio),
                    (int)(startR * (1 - ratio) + centerR * ratio), (int)(startG * (1 - ratio)
                            + centerG * ratio), (int)(startB * (1 - ratio) + centerB * ratio));
        }

        for(int i= (int) middle; i<length; i++){
            // The second half blends from center toward end. Indices 15..30 use (i-15)/15, so the
            // last dot reaches the end color.
            float ratio = (i-middle)/(length-1-middle);
            gradientColors[i] = Color.argb((int)(centerA * (1 - ratio) + endA * ratio),
                    (int)(centerR * (1 - ratio) + endR * ratio), (int)(centerG * (1 - ratio)
                            + endG * ratio), (int)(centerB * (1 - ratio) + endB * ratio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc radius is the view height less the vertical padding and the largest dot
        // diameter. With the onMeasure example this is 212 - 24 = 188.
        float dotExtent = Math.max(dotRadius, highlightRadius);
        int cycleExtent = (int) (viewSize-getPaddingTop()-getPaddingBottom()-(dotExtent*2));

        // The centre sits one radius plus dotExtent in from the left and top padding, which is
        // (200, 200) with no padding.
        float startX = getPaddingLeft()+cycleExtent+dotExtent;
        float startY = getPaddingTop()+cycleExtent+dotExtent;

        // Drawing starts at 360 degrees with the last gradient index and steps down, so index i
        // sits at angle 180 + i*angleStep.
        int angle = 360;

        for(int i=gradientColors.length-1; i>=0; i--){
            float x;
            float y;
            if(clockwise) {
                // Canvas y grows downward, so angles from 180 to 360 put the dots on the upper
                // half: 270 is the top, 360 the right end and 180 the left end.
                x = (float) (cycleExtent * Math.cos(Math.toRadians(angle)) + startX);
                y = (float) (cycleExtent * Math.sin(Math.toRadians(angle)) + startY);
            } else {
                // Turning angle into 180 - angle mirrors the arc, which puts the last index at the
                // left end instead of the right.
                x = (float) (cycleExtent * Math.cos(Math.toRadians((angle-180)*-1)) + startX);
                y = (float) (cycleExtent * Math.sin(Math.toRadians((angle-180)*-1)) + startY);
            }
            float radius = dotRadius;

            // (angle-180)/180 is the dot's share of the arc, i*angleStep/180. With progress 50 and
            // 31 dots, dots 16 to 30 have shares above 0.5 and take the inactive colour.
            if(((float)max/100) < ((float) (angle-180)/180)){
                paint.setColor(inactiveColor);
            } else {
                paint.setColor(gradientColors[i]);
                // The highlight goes to the active dot whose next dot would be inactive, so at
                // most one dot grows: for progress 50 that is dot 15, since 0.5 < 96/180. Progress
                // of exactly 100 is excluded, and values above 100 match no dot.
                if((float)max/100 < ((float) (angleStep+ angle-180)/180) && max != 100){
                    radius = highlightRadius;
                }
            }

            canvas.drawCircle(x, y, radius, paint);

            angle -= angleStep;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Padded width, which is halved below to make room for the arc's radius.
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
                -getPaddingRight()-getPaddingLeft();
        // The height is half the padded width plus the larger of the dot and highlight radii and
        // the padding. For width 400, no padding and 6 dp highlight at density 2, this gives
        // 200 + 12 = 212.
        float height = getPaddingTop()
                + getPaddingBottom()
                + parentWidth / 2
                + Math.max(dotRadius, highlightRadius);

        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), (int) height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewSize = h;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        // A fresh array is allocated before updateGradient refills it; its length still comes from
        // angleStep.
        gradientColors = new int[(180/angleStep+1)];
        updateGradient();
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        gradientColors = new int[(180/angleStep+1)];
        updateGradient();
        invalidate();
    }

    /**
     * Only the progress changes here; the gradient is left as it is.
     */
    public void setProgress(int max) {
        this.max = max;
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        gradientColors = new int[(180/angleStep+1)];
        updateGradient();
        invalidate();
    }
}
