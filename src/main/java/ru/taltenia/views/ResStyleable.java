/*
 * Gives this package's views fixed names for the attribute arrays and indexes they pass to
 * obtainStyledAttributes and TypedArray getters, each taken from the app's R.styleable when the
 * class initializes. An index field is the position of one attribute inside the array with the
 * same prefix, so it is only meaningful when read from a TypedArray obtained with that array.
 * CircleSeekBar, for one, reads its three values through the CircleSeekBar group.
 */
package ru.taltenia.views;

import ru.diftechsvc.R;

/**
 * The styleables of this package's views. They are declared in the app's res/values/attrs.xml, so
 * each array and index is the one in ru.diftechsvc.R.
 */
public final class ResStyleable {
    /**
     * CircleSeekBar hands this array to obtainStyledAttributes and reads minValue, maxValue and
     * value with getInt at the three indexes below, defaulting to 0, 100 and the minimum.
     */
    public static final int[] CircleSeekBar = R.styleable.CircleSeekBar;
    public static final int CircleSeekBar_maxValue = R.styleable.CircleSeekBar_maxValue;
    public static final int CircleSeekBar_minValue = R.styleable.CircleSeekBar_minValue;
    public static final int CircleSeekBar_value = R.styleable.CircleSeekBar_value;

    /**
     * These seven indexes locate the line and progress attributes inside HorizontalProgressView's
     * array, and are valid only against it.
     */
    public static final int[] HorizontalProgressView = R.styleable.HorizontalProgressView;
    public static final int HorizontalProgressView_lineColor = R.styleable.HorizontalProgressView_lineColor;
    public static final int HorizontalProgressView_lineWidth = R.styleable.HorizontalProgressView_lineWidth;
    public static final int HorizontalProgressView_max = R.styleable.HorizontalProgressView_max;
    public static final int HorizontalProgressView_min = R.styleable.HorizontalProgressView_min;
    public static final int HorizontalProgressView_progress = R.styleable.HorizontalProgressView_progress;
    public static final int HorizontalProgressView_progressColor = R.styleable.HorizontalProgressView_progressColor;
    public static final int HorizontalProgressView_progressWidth = R.styleable.HorizontalProgressView_progressWidth;

    /**
     * The PinDotView indexes cover the dot sizes and colours, the pin length and the animation
     * settings, all positions inside this array.
     */
    public static final int[] PinDotView = R.styleable.PinDotView;
    public static final int PinDotView_animateConfirm = R.styleable.PinDotView_animateConfirm;
    public static final int PinDotView_animateDot = R.styleable.PinDotView_animateDot;
    public static final int PinDotView_confirm = R.styleable.PinDotView_confirm;
    public static final int PinDotView_confirmAnimationMode = R.styleable.PinDotView_confirmAnimationMode;
    public static final int PinDotView_confirmAnimationVelocity = R.styleable.PinDotView_confirmAnimationVelocity;
    public static final int PinDotView_dotAnimationVelocity = R.styleable.PinDotView_dotAnimationVelocity;
    public static final int PinDotView_dotColor = R.styleable.PinDotView_dotColor;
    public static final int PinDotView_dotErrorColor = R.styleable.PinDotView_dotErrorColor;
    public static final int PinDotView_dotPadding = R.styleable.PinDotView_dotPadding;
    public static final int PinDotView_dotRadius = R.styleable.PinDotView_dotRadius;
    public static final int PinDotView_dotSelectedColor = R.styleable.PinDotView_dotSelectedColor;
    public static final int PinDotView_dotSelectedRadius = R.styleable.PinDotView_dotSelectedRadius;
    public static final int PinDotView_pinLength = R.styleable.PinDotView_pinLength;
    public static final int PinDotView_startDotAnimateRadius = R.styleable.PinDotView_startDotAnimateRadius;

    /**
     * ProgressArcView_dotRadius is a separate index from PinDotView_dotRadius, because each
     * styleable numbers its own attributes. Reading one view's TypedArray with the other view's
     * index picks the wrong slot.
     */
    public static final int[] ProgressArcView = R.styleable.ProgressArcView;
    public static final int ProgressArcView_angleStep = R.styleable.ProgressArcView_angleStep;
    public static final int ProgressArcView_centerColor = R.styleable.ProgressArcView_centerColor;
    public static final int ProgressArcView_clockwise = R.styleable.ProgressArcView_clockwise;
    public static final int ProgressArcView_dotRadius = R.styleable.ProgressArcView_dotRadius;
    public static final int ProgressArcView_endColor = R.styleable.ProgressArcView_endColor;
    public static final int ProgressArcView_highlightRadius = R.styleable.ProgressArcView_highlightRadius;
    public static final int ProgressArcView_inactiveColor = R.styleable.ProgressArcView_inactiveColor;
    public static final int ProgressArcView_progress = R.styleable.ProgressArcView_progress;
    public static final int ProgressArcView_startColor = R.styleable.ProgressArcView_startColor;

    /**
     * A private constructor keeps this a holder of constants that is never instantiated.
     */
    private ResStyleable() {
    }
}
