/*
 * Builds styled Spannable text by attaching typeface spans from font resources, one part in a
 * regular or light face and another in a thin face. CustomTypefaceSpan applies a given Typeface to
 * the paint and fakes bold or italic when the previous typeface had a style the new one lacks.
 */
package app.chat.bank.tools.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

import app.chat.bank.crash.CrashReporter;

import ru.diftechsvc.R;

public class FontHelper {

    /**
     * Text before the first comma gets fontStyle, and text from just after the comma to the
     * second-to-last character gets the thin font: for "ab,cd" the spans cover 0..2 and 3..4. With
     * no comma, or with empty text, the second span starts after its end, which setSpan rejects
     * with IndexOutOfBoundsException; the text is then logged and returned unstyled.
     */
    private static Spannable createSpannable(Context context, String text, int fontStyle) {

        Typeface font = ResourcesCompat.getFont(context, fontStyle);
        Typeface font_light = ResourcesCompat.getFont(context, R.font.thin);

        Spannable spannable = new SpannableStringBuilder(text);
        String[] arr = text.split(",");
        try {
            spannable.setSpan(new CustomTypefaceSpan("", font), 0, arr[0].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", font_light), arr[0].length() + 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            CrashReporter.INSTANCE.logMessage(text);
            CrashReporter.INSTANCE.reportThrowable(e);
            return new SpannableStringBuilder(text);
        }

        return spannable;
    }

    public static Spannable createRegularSpannable(Context context, String text) {
        return createSpannable(context, text, R.font.regular);
    }

    public static Spannable createLightSpannable(Context context, String text) {
        return createSpannable(context, text, R.font.light);
    }

    /**
     * Each name is found by its first occurrence in text, so all three must appear there. For
     * firstName and secondName all but the last two characters get the regular font and those two
     * the thin font, so in "abcd" the part "ab" is regular and "cd" thin; of patronymic only the
     * first character is styled.
     */
    public static Spannable createHighlightedSpannable(Context context, String text, String firstName, String secondName, String patronymic) {


        Typeface font = ResourcesCompat.getFont(context, R.font.regular);
        Typeface font_light = ResourcesCompat.getFont(context, R.font.thin);

        Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new CustomTypefaceSpan("", font), text.indexOf(firstName), text.indexOf(firstName) + firstName.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", font_light), text.indexOf(firstName) + firstName.length() - 2, text.indexOf(firstName) + firstName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new CustomTypefaceSpan("", font), text.indexOf(secondName), text.indexOf(secondName) + secondName.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("", font_light), text.indexOf(secondName) + secondName.length() - 2, text.indexOf(secondName) + secondName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new CustomTypefaceSpan("", font), text.indexOf(patronymic), text.indexOf(patronymic) + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }

    private static class CustomTypefaceSpan extends TypefaceSpan {

        private final Typeface typeface;

        public CustomTypefaceSpan(String family, Typeface typeface) {
            super(family);
            this.typeface = typeface;
        }

        /**
         * Applied when drawing and when measuring so that widths match what is drawn.
         */
        @Override
        public void updateDrawState(TextPaint textPaint) {
            applyTypeface(textPaint, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }

        /**
         * Style bits set in the old typeface but not in tf are faked: an old BOLD_ITALIC (3) under
         * a NORMAL tf (0) gives fake 3, so fake bold and a skew are both applied, while an old
         * BOLD under a BOLD tf gives 0.
         */
        private static void applyTypeface(Paint paint, Typeface tf) {
            Typeface oldTypeface = paint.getTypeface();

            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            int mask = ~tf.getStyle();

            int fake = oldStyle & mask;

            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }

    }
}
