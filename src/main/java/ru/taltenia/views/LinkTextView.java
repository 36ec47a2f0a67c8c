/*
 * Makes the first occurrence of a given word in the view's current text clickable and underlined,
 * and sends clicks to a listener. setClickableWord finds the word, and applyLink wraps that range
 * in spans and makes sure LinkMovementMethod is installed so that taps reach the span. The
 * listener is copied into the span when the link is applied. So setOnLinkClickListener must be
 * called before setClickableWord, and later changes to the listener do not affect links that
 * already exist.
 */
package ru.taltenia.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LinkTextView extends AppCompatTextView {

    private OnClickListener clickListener;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * start and end are char offsets into the current text, with end exclusive, as produced by
     * setClickableWord.
     */
    private void applyLink(int start, int end) {
        SpannableString spannableString = new SpannableString(getText());
        spannableString.setSpan(new ListenerSpan(clickListener), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), start, end, 0);
        // A ClickableSpan only receives taps under LinkMovementMethod, so it is installed unless
        // one is already set or links are turned off.
        if (!(getMovementMethod() instanceof LinkMovementMethod) && getLinksClickable()) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(spannableString);
    }

    public void setClickableWord(String clickableWord) {
        boolean duplicate = false;
        String text = getText().toString();
        int length = getText().toString().length();
        int clickableLength = clickableWord.length();

        // A brute-force search: for each start position i, the inner loop leaves duplicate true
        // only if every char matches. For example, the text Read terms with the word terms matches
        // at i=5, so 5..10 is linked. An empty word runs no inner loop and links nothing.
        for (int i = 0; i + clickableLength <= length; i++) {
            for (int j = 0; j < clickableLength; j++) {
                if(text.charAt(i + j) != clickableWord.charAt(j)) {
                    duplicate = false;
                    break;
                }
                duplicate = true;
            }
            if(duplicate) {
                applyLink(i, i + clickableLength);
                // Only the first match is linked; later occurrences stay plain text.
                break;
            }
        }
    }

    public void setOnLinkClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    private static class ListenerSpan extends ClickableSpan {

        private final OnClickListener listener;

        public ListenerSpan(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
