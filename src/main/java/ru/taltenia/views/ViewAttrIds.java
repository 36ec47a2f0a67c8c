package ru.taltenia.views;

import ru.diftechsvc.R;

/**
 * Theme attributes through which a theme may give this package's views their style.
 */
public final class ViewAttrIds {

    public static final int horizontalProgressViewStyle = R.attr.horizontalProgressViewStyle;
    public static final int progressArcViewStyle = R.attr.progressArcViewStyle;
    public static final int pinDotViewStyle = R.attr.pinDotViewStyle;

    private ViewAttrIds() {
    }
}
