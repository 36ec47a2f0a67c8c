/*
 * Names the app's default style resources for three of this package's views, each taken from
 * R.style; the class is never instantiated.
 */
package ru.taltenia.views;

import ru.diftechsvc.R;

/**
 * Default styles of this package's views (res/values/attrs.xml).
 */
public final class ResStyles {

    public static final int HorizontalProgressViewDefault = R.style.HorizontalProgressViewDefault;
    public static final int ProgressArcViewDefault = R.style.ProgressArcViewDefault;
    public static final int PinDotViewDefault = R.style.PinDotViewDefault;

    private ResStyles() {
    }
}
