/*
 * Draws pinLength circles that show how many PIN digits have been entered, with an optional second
 * row of the same size for confirmation entry. Style attributes fill the fields. onMeasure calls
 * measureDots, which sizes the view, rebuilds both dot lists and restores fill flags from
 * filledCount. filledCount is one counter shared by both rows: addDot and deleteDot move it
 * through the first row and then the confirm row, up to pinLength * 2. onDraw paints unfilled dots
 * first and filled ones over them. Each animation advances one step per frame and calls invalidate
 * until it reaches its target.
 */
package ru.taltenia.views.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.taltenia.views.ResStyles;
import ru.taltenia.views.ResStyleable;
import ru.taltenia.views.ViewAttrIds;

public class PinDotView extends View {

    /** Значение подключения анимации подтверждения для рисования точек. */
    private boolean animateConfirm;

    /** Значение подключения анимации для точки. */
    private boolean animateDot;

    /** Значение скорости анимации точки. */
    private int dotAnimationVelocity;

    /** Значение режима анимации подтверждения. */
    private int confirmAnimationMode;

    /** Значение скорости анимации подтверждения. */
    private int confirmAnimationVelocity;

    /** Значение цвета обычной точки. */
    private int dotColor;

    /** Значение цвета выбранной точки. */
    private int dotSelectedColor;

    /** Значение цвета точки при ошибке. */
    private int dotErrorColor;

    /** Значение радиуса обычной точки. */
    private float dotRadius;

    /** Значение радиуса выбранной точки. */
    private float dotSelectedRadius;

    /** Значение паддинга между точками. */
    private float dotPadding;

    /** Значение стартового радиуса анимации for точки. */
    private float startDotAnimateRadius;

    /** Значение количества точек пароля. */
    private int pinLength;

    /** Значение ошибки введенного пароля. */
    private boolean error;

    /** Значение подключения второго пароля для точек. */
    private boolean confirm;

    /** Значение количества добавленных точек. */
    private int filledCount;

    /** Значение ширины view. */
    private int viewWidth;

    /** Значение высоты view. */
    private int viewHeight;

    /**
     * Paints unfilled dots in both rows; drawDots resets its colour each frame, and the fade
     * confirm mode changes its alpha.
     */
    private Paint dotPaint;
    private Paint dotSelectedPaint;

    /**
     * Becomes true once the confirm animation has finished, and after that drawDots paints the
     * confirm row at rest; nothing in this class sets it back to false.
     */
    private boolean confirmAnimationDone;
    /**
     * Rebuilt on every measure, which resets radii and confirm positions; fill state is restored
     * from filledCount.
     */
    private List<PinDot> dots;
    /**
     * Created only when confirm is true during measureDots, and left null otherwise.
     */
    private List<PinDot> confirmDots;

    public PinDotView(Context context, AttributeSet attrs) {
        // Passes the pinDotViewStyle theme attribute so that a theme can supply default values.
        this(context, attrs, ViewAttrIds.pinDotViewStyle);
    }

    /**
     * Расчитывает точки, размер и позицию.
     */
    private void measureDots() {
        // The height fits the diameter of the larger radius, so a grown selected dot is not
        // clipped. For example, radius 10 with a selected radius of 12 gives 24, which doubles to
        // 48 when there is a confirm row.
        viewHeight = (int) ((dotRadius > dotSelectedRadius ? dotRadius : dotSelectedRadius) * 2);
        if (confirm) {
            viewHeight *= 2;
        }

        //add Paddings in view size
        viewHeight += getPaddingBottom() + getPaddingTop();

        // Each slot holds a dot's diameter plus padding on both sides, using the plain radius. For
        // example, radius 10, padding 10 and pinLength 4 give (20 + 20) * 4 = 160 before the view
        // padding is added.
        viewWidth = (int) ((dotRadius * 2 + dotPadding * 2) * pinLength);
        viewWidth += getPaddingLeft() + getPaddingRight();

        // Writes into the existing layout params, so the view must already have params when it is
        // measured.
        getLayoutParams().height = viewHeight;
        getLayoutParams().width = viewWidth;
        requestLayout();

        dots = new ArrayList<>(pinLength);
        float maxRadius = dotRadius > dotSelectedRadius ? dotRadius : dotSelectedRadius;
        float dotY = getPaddingTop() + maxRadius;
        float dotX = getPaddingLeft();

        // dotX steps half a slot to reach each centre and another half to reach the slot's end.
        // With padding 10 and radius 10, the centres fall at 20, 60, 100 and 140 past the left
        // padding.
        for (int i = 0; i < pinLength; i++) {
            dotX = dotX + (dotPadding + dotRadius);
            dots.add(new PinDot(dotX, dotY, dotRadius));
            dotX = dotX + (dotPadding + dotRadius);
        }

        if (confirm) {
            confirmDots = new ArrayList<>(pinLength);
            // The second row's center is 3 * the larger radius below the top padding, which is
            // 30 with radius 10.
            dotY = getPaddingTop() + (maxRadius * 3);
            dotX = getPaddingLeft();

            for (int i = 0; i < pinLength; i++) {
                dotX = dotX + (dotPadding + dotRadius);
                confirmDots.add(new PinDot(dotX, dotY, dotRadius));
                dotX = dotX + (dotPadding + dotRadius);
            }

            // Each confirm dot starts at the y of its first-row partner and fully transparent, so
            // the confirm animation moves or fades it from there into its own row.
            for (int i = 0; i < pinLength; i++) {
                PinDot dot = dots.get(i);
                PinDot confirmDot = confirmDots.get(i);
                confirmDot.setCurrentY(dot.getTargetY());
                confirmDot.setAlpha(0);
            }
        }

        // Fill flags are restored from filledCount: the first pinLength fills go to row one and
        // the rest to the confirm row. For example, pinLength 4 with filledCount 6 fills all of
        // row one plus confirm dots 0 and 1. Radii are back at dotRadius, so growDot grows these
        // dots again.
        for (int i = 0; i < filledCount && i < pinLength; i++) {
            dots.get(i).setFilled(true);
        }
        if (confirm) {
            for (int i = pinLength; i < filledCount && i < pinLength * 2; i++) {
                confirmDots.get(i - pinLength).setFilled(true);
            }
        }
    }

    /**
     * Draws the confirm row and moves each confirm dot one step toward its target per frame,
     * calling invalidate for the next frame. Mode 1 slides all dots down together. Mode 2 starts
     * each dot once the previous one is halfway. Mode 3 fades the dots in at their target. Other
     * values draw the dots where they are without moving them. animationsDone keeps only the
     * result for the last dot, which is the last to finish in every mode.
     */
    private void drawConfirmAnimation(Canvas canvas) {
        boolean animationsDone = false;

        for (int i = 0; i < pinLength; i++) {
            PinDot dot = confirmDots.get(i);
            // Modes other than 3 draw the dot at its current, moving y; fade mode skips this and
            // draws the dot later using its own alpha.
            if (confirmAnimationMode != 3) {
                canvas.drawCircle(dot.getCenterX(), dot.getCurrentY(), dotRadius, dotPaint);
            }

            // A dot is still animating if a moving mode has not reached targetY, or if fade mode
            // has not reached full alpha; each clause is switched off for the mode it does not
            // apply to.
            if (!(dot.getCurrentY() >= dot.getTargetY() || confirmAnimationMode == 3)
                    || !(dot.getAlpha() >= 255 || confirmAnimationMode != 3)) {
                switch (confirmAnimationMode) {
                    case 3: {
                        dot.setCurrentY(dot.getTargetY());

                        // Alpha is clamped at 255; for example, velocity 10 from alpha 250 gives
                        // 255 rather than 260.
                        if (dot.getAlpha() + confirmAnimationVelocity < 255) {
                            dot.setAlpha(dot.getAlpha() + confirmAnimationVelocity);
                        } else {
                            dot.setAlpha(255);
                        }

                        // The fade alpha is applied to the shared dotPaint.
                        dotPaint.setAlpha(dot.getAlpha());
                        canvas.drawCircle(dot.getCenterX(), dot.getCurrentY(), dotRadius, dotPaint);

                        if (dot.getAlpha() != 255) {
                            invalidate();
                        }
                        break;
                    }
                    case 2: {
                        if (i != 0) {
                            PinDot prevConfirmDot = confirmDots.get(i - 1);
                            PinDot prevDot = dots.get(i - 1);

                            // segment is the vertical gap between the rows in the previous column,
                            // and this dot waits until the previous confirm dot has covered half
                            // of it. For example, rows at y 10 and 30 give a segment of 20, so dot
                            // i starts once dot i-1 has moved 10.
                            float segment = prevConfirmDot.getTargetY() - prevDot.getTargetY();

                            if ((prevConfirmDot.getCurrentY() - prevDot.getTargetY()) >= segment / 2) {
                                if (dot.getCurrentY() + confirmAnimationVelocity < dot.getTargetY()) {
                                    dot.setCurrentY(dot.getCurrentY() + confirmAnimationVelocity);
                                } else {
                                    dot.setCurrentY(dot.getTargetY());
                                }
                            }
                        } else {
                            if (dot.getCurrentY() + confirmAnimationVelocity < dot.getTargetY()) {
                                dot.setCurrentY(dot.getCurrentY() + confirmAnimationVelocity);
                            } else {
                                dot.setCurrentY(dot.getTargetY());
                            }
                        }

                        // A frame is requested even while the dot is waiting, so that the previous
                        // dot keeps moving and later releases it.
                        invalidate();
                        break;
                    }
                    case 1: {
                        if (dot.getCurrentY() + confirmAnimationVelocity < dot.getTargetY()) {
                            dot.setCurrentY(dot.getCurrentY() + confirmAnimationVelocity);
                        } else {
                            dot.setCurrentY(dot.getTargetY());
                        }
                        invalidate();
                        break;
                    }
                    default:
                }
                animationsDone = false;
            } else {
                // Finished fade dots are drawn here at their target, because the draw at the top
                // skipped mode 3.
                if (confirmAnimationMode == 3) {
                    canvas.drawCircle(dot.getCenterX(), dot.getTargetY(), dotRadius, dotPaint);
                }
                animationsDone = true;
            }
        }

        if (animationsDone) {
            confirmAnimationDone = true;
        }
    }

    /**
     * Paints every first-row dot as an unfilled background in either the error colour or the
     * normal colour. The confirm row is drawn once input reaches it (filledCount at least
     * pinLength) or after its animation has finished.
     */
    private void drawDots(Canvas canvas) {
        if (error) {
            dotPaint.setColor(dotErrorColor);
        } else {
            dotPaint.setColor(dotColor);
        }
        for (PinDot dot : dots) {
            canvas.drawCircle(dot.getCenterX(), dot.getTargetY(), dotRadius, dotPaint);
        }

        if ((filledCount + 1 > pinLength && confirm) || confirmAnimationDone) {
            // The confirm row animates only until confirmAnimationDone is set; after that, or when
            // animateConfirm is off, it is drawn at rest.
            if (animateConfirm && !confirmAnimationDone) {
                drawConfirmAnimation(canvas);
            } else {
                for (PinDot dot : confirmDots) {
                    canvas.drawCircle(dot.getCenterX(), dot.getTargetY(), dotRadius, dotPaint);
                }
            }
        }
    }

    /**
     * Draws filled dots over the unfilled ones with the selected paint at each dot's own radius;
     * growDot then enlarges that radius, so a newly filled dot grows over several frames.
     */
    private void drawSelectedDots(Canvas canvas) {
        for (PinDot dot : dots) {
            if (dot.isFilled()) {
                canvas.drawCircle(dot.getCenterX(), dot.getTargetY(), dot.getRadius(), dotSelectedPaint);
                growDot(dot);
            }
        }

        if (confirm) {
            for (PinDot dot : confirmDots) {
                if (dot.isFilled()) {
                    canvas.drawCircle(dot.getCenterX(), dot.getTargetY(), dot.getRadius(), dotSelectedPaint);
                    growDot(dot);
                }
            }
        }
    }

    /**
     * Steps the radius by dotAnimationVelocity toward dotSelectedRadius, clamps it there, and asks
     * for another frame only while the dot is still growing. For example, start 5, velocity 2 and
     * target 10 give 7, 9, 10. A radius already at or above the target is left unchanged.
     */
    private void growDot(PinDot dot) {
        if (dot.getRadius() < dotSelectedRadius) {
            if (dot.getRadius() + dotAnimationVelocity < dotSelectedRadius) {
                dot.setRadius(dot.getRadius() + dotAnimationVelocity);
            } else {
                dot.setRadius(dotSelectedRadius);
            }
            invalidate();
        }
    }

    /**
     * Reads attributes from the XML attrs, the theme attribute and the default style, then applies
     * the velocity range check and builds the paints.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.PinDotView, defStyleAttr, defStyleRes);
        setStyle(a);
        a.recycle();

        // A non-positive velocity, or one at or above the selected radius, falls back to 2; for
        // example, selected radius 10 with velocity 12 becomes 2. setDotAnimationVelocity does not
        // apply this check.
        if (dotAnimationVelocity <= 0 || dotAnimationVelocity >= dotSelectedRadius) {
            dotAnimationVelocity = 2;
        }

        // The paints take the colours just read; later, setDotColor only changes the field, which
        // drawDots copies into dotPaint on every draw.
        dotPaint = new Paint();
        dotPaint.setColor(dotColor);

        dotSelectedPaint = new Paint();
        dotSelectedPaint.setColor(dotSelectedColor);
    }

    /**
     * Clears the flag and decrements the shared counter; the dot's radius is left as it is.
     */
    private void unfillDot(PinDot dot) {
        dot.setFilled(false);
        filledCount--;
        invalidate();
    }

    /**
     * Filling any dot clears the error state, so the next digit after an error is drawn in the
     * normal colour.
     */
    private void fillDot(PinDot dot) {
        if (error) {
            error = false;
        }

        dot.setFilled(true);

        // With animateDot on, the dot restarts at startDotAnimateRadius; without it, growDot still
        // grows the dot from its current radius.
        if (animateDot) {
            dot.setRadius(startDotAnimateRadius);
        }

        filledCount++;
        invalidate();
    }

    /**
     * Удаляет последнюю точку.
     */
    public void deleteDot() {
        // Clears the most recent fill: dot filledCount-1 while the count is within the first row,
        // otherwise the matching confirm dot. For example, pinLength 4 with filledCount 6 clears
        // confirm dot 1. A count of zero does nothing.
        if (filledCount > 0) {
            if (filledCount <= pinLength) {
                unfillDot(dots.get(filledCount - 1));
            } else if (filledCount <= pinLength * 2) {
                unfillDot(confirmDots.get((filledCount - pinLength) - 1));
            }
        }
    }

    /**
     * @return Значение режима анимации подтверждения.
     */
    public int getConfirmAnimationMode() {
        // drawConfirmAnimation reads this as 1 to slide, 2 to stagger the slide and 3 to fade in.
        return confirmAnimationMode;
    }

    /**
     * @return Значение скорости анимации подтверждения.
     */
    public int getConfirmAnimationVelocity() {
        return confirmAnimationVelocity;
    }

    /**
     * @return Значение скорости анимации обычной точки.
     */
    public int getDotAnimationVelocity() {
        return dotAnimationVelocity;
    }

    /**
     * @return Значение цвета обычной точки.
     */
    public int getDotColor() {
        return dotColor;
    }

    /**
     * @return Значение цвета точки при ошибке.
     */
    public int getDotErrorColor() {
        return dotErrorColor;
    }

    /**
     * @return Значение паддинга между точками.
     */
    public float getDotPadding() {
        return dotPadding;
    }

    /**
     * @return Значение радиуса обычной точки.
     */
    public float getDotRadius() {
        return dotRadius;
    }

    /**
     * @return Значение цвета выбранной точки.
     */
    public int getDotSelectedColor() {
        return dotSelectedColor;
    }

    /**
     * @return Значение радиуса выбранной точки.
     */
    public float getDotSelectedRadius() {
        return dotSelectedRadius;
    }

    /**
     * @return Значение количества точек.
     */
    public int getPinLength() {
        return pinLength;
    }

    /**
     * @return Значение стартового радиуса анимации для обычной точки.
     */
    public float getStartDotAnimateRadius() {
        return startDotAnimateRadius;
    }

    /**
     * Добавляет одну точку.
     */
    public void addDot() {
        // Fills the first row and then, only when confirm is on, the second row. Past pinLength *
        // 2, or past pinLength without confirm, the call does nothing. For example, pinLength 4
        // with filledCount 4 and confirm on fills confirm dot 0.
        if (filledCount < pinLength) {
            fillDot(dots.get(filledCount));
        } else if (confirm && filledCount < pinLength * 2) {
            fillDot(confirmDots.get(filledCount - pinLength));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The unfilled layer must be drawn first so that filled dots paint over it.
        drawDots(canvas);
        drawSelectedDots(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size computed by measureDots replaces the parent's result, so the incoming specs do
        // not limit the view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureDots();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Устанавливает анимацию подтверждения для второго пароля.
     *
     * @param animateConfirm значение подключения анимации.
     */
    public void setAnimateConfirm(boolean animateConfirm) {
        this.animateConfirm = animateConfirm;
        invalidate();
    }

    /**
     * Устанавливает анимацию для обычной точки.
     *
     * @param animateDot значение подключения анимации.
     */
    public void setAnimateDot(boolean animateDot) {
        this.animateDot = animateDot;
    }

    /**
     * Устанавливает второй пароль для пин-кода.
     *
     * @param confirm значение подключения второго пина.
     */
    public void setConfirm(boolean confirm) {
        // requestLayout leads to a new measureDots, which builds or drops the confirm row and
        // resizes the view.
        this.confirm = confirm;
        requestLayout();
        invalidate();
    }

    /**
     * Устанавливает режим анимации подтверждения.
     *
     * @param confirmAnimationMode значение режима.
     */
    public void setConfirmAnimationMode(int confirmAnimationMode) {
        // No redraw is requested here, so the new mode is used at the next confirm animation
        // frame.
        this.confirmAnimationMode = confirmAnimationMode;
    }

    /**
     * Устанавливает скорость анимации для подтверждения.
     *
     * @param confirmAnimationVelocity значение скорости.
     */
    public void setConfirmAnimationVelocity(int confirmAnimationVelocity) {
        this.confirmAnimationVelocity = confirmAnimationVelocity;
    }

    /**
     * Устанавливает скорость анимации для точки.
     *
     * @param dotAnimationVelocity значение скорости.
     */
    public void setDotAnimationVelocity(int dotAnimationVelocity) {
        this.dotAnimationVelocity = dotAnimationVelocity;
    }

    /**
     * Устанавливает цвет точки.
     *
     * @param dotColor значение цвета.
     */
    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    /**
     * Устанавливает цвет точки при ошибке.
     *
     * @param dotErrorColor значение цвета.
     */
    public void setDotErrorColor(int dotErrorColor) {
        this.dotErrorColor = dotErrorColor;
        invalidate();
    }

    /**
     * Устанавливает паддинг между точками.
     *
     * @param dotPadding значение паддинга.
     */
    public void setDotPadding(float dotPadding) {
        // Only invalidates, so dot positions and view size stay as they were last measured until a
        // layout pass runs measureDots again.
        this.dotPadding = dotPadding;
        invalidate();
    }

    /**
     * Устанавливает радиус точки.
     *
     * @param dotRadius значение радиуса.
     */
    public void setDotRadius(float dotRadius) {
        // Only invalidates: unfilled dots are drawn at the new radius right away, but positions
        // and view size wait for the next measure.
        this.dotRadius = dotRadius;
        invalidate();
    }

    /**
     * Устанавливает цвет выбранной точки.
     *
     * @param dotSelectedColor значение цвета.
     */
    public void setDotSelectedColor(int dotSelectedColor) {
        this.dotSelectedColor = dotSelectedColor;
        // The paint must also be updated, because drawSelectedDots uses dotSelectedPaint without
        // resetting its colour.
        dotSelectedPaint.setColor(dotSelectedColor);
        invalidate();
    }

    /**
     * Устанавливает радиус выбранной точки.
     *
     * @param dotSelectedRadius значение радиуса.
     */
    public void setDotSelectedRadius(float dotSelectedRadius) {
        this.dotSelectedRadius = dotSelectedRadius;
        invalidate();
    }

    /**
     * Устанавливает ошибку для точек.
     *
     * @param error значение ошибки.
     */
    public void setError(boolean error) {
        // drawDots picks the error colour for the unfilled dots, and the next addDot clears the
        // error.
        this.error = error;
        invalidate();
    }

    /**
     * Устанавливает количество точек.
     *
     * @param pinLength значение количества.
     */
    public void setPinLength(int pinLength) {
        // requestLayout makes measureDots rebuild both lists at the new length; filledCount is
        // kept, and restored fills are capped at the new length.
        this.pinLength = pinLength;
        requestLayout();
        invalidate();
    }

    /**
     * Устанавливает стартовый радиус анимации для точки.
     *
     * @param startDotAnimateRadius значение радиуса.
     */
    public void setStartDotAnimateRadius(float startDotAnimateRadius) {
        // Affects only dots filled after this call, and only while animateDot is on.
        this.startDotAnimateRadius = startDotAnimateRadius;
        invalidate();
    }

    /**
     * Устанавливает стиль всех переменных view.
     *
     * @param resStyle идентификатор стиля.
     */
    public void setStyle(int resStyle) {
        // Reloads every attribute from the style resource alone, overwriting earlier values
        // including confirm and pinLength. It then repeats init's velocity check and rebuilds the
        // paints. No layout or redraw is requested.
        TypedArray a = getContext().obtainStyledAttributes(resStyle, ResStyleable.PinDotView);
        setStyle(a);
        a.recycle();

        if (dotAnimationVelocity <= 0 || dotAnimationVelocity >= dotSelectedRadius) {
            dotAnimationVelocity = 2;
        }

        dotPaint = new Paint();
        dotPaint.setColor(dotColor);

        dotSelectedPaint = new Paint();
        dotSelectedPaint.setColor(dotSelectedColor);
    }

    public PinDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The PinDotViewDefault style resource is used when the theme attribute supplies no style.
        init(context, attrs, defStyleAttr, ResStyles.PinDotViewDefault);
    }

    private void setStyle(TypedArray typedArray) {
        // Dimension attributes come back in pixels, so the fallbacks are scaled by density: 10.0f
        // * dp gives 30 px at density 3.
        float dp = getContext().getResources().getDisplayMetrics().density;

        confirm = typedArray.getBoolean(ResStyleable.PinDotView_confirm, false);
        animateDot = typedArray.getBoolean(ResStyleable.PinDotView_animateDot, true);
        animateConfirm = typedArray.getBoolean(ResStyleable.PinDotView_animateConfirm, true);

        // A newly filled dot starts at this radius and grows to dotSelectedRadius; with the
        // defaults it starts at half the resting size.
        startDotAnimateRadius = typedArray.getDimension(ResStyleable.PinDotView_startDotAnimateRadius, 5.0f * dp);

        dotAnimationVelocity = typedArray.getInt(ResStyleable.PinDotView_dotAnimationVelocity, 2);
        confirmAnimationVelocity = typedArray.getInt(ResStyleable.PinDotView_confirmAnimationVelocity, 10);
        // The default mode 1 slides the whole confirm row down together.
        confirmAnimationMode = typedArray.getInt(ResStyleable.PinDotView_confirmAnimationMode, 1);

        dotRadius = typedArray.getDimension(ResStyleable.PinDotView_dotRadius, 10.0f * dp);
        dotSelectedRadius = typedArray.getDimension(ResStyleable.PinDotView_dotSelectedRadius, 10.0f * dp);

        dotColor = typedArray.getColor(ResStyleable.PinDotView_dotColor, -10066330);
        dotSelectedColor = typedArray.getColor(ResStyleable.PinDotView_dotSelectedColor, -16750849);
        dotErrorColor = typedArray.getColor(ResStyleable.PinDotView_dotErrorColor, -48070);

        dotPadding = typedArray.getDimension(ResStyleable.PinDotView_dotPadding, 10.0f * dp);

        pinLength = typedArray.getInt(ResStyleable.PinDotView_pinLength, 4);
    }
}
