/*
 * Rejects edits that would leave a text field not shaped like a decimal number: each edit is
 * applied to a copy of the current text and matched against a pattern built from the digit limits.
 */
package app.chat.bank.tools.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    Pattern pattern;

    /**
     * Allows at most digitsBeforeZero - 1 integer digits and digitsAfterZero - 1 fraction digits:
     * with (5, 3), "1234.56" passes and "12345" fails; empty text and a lone dot also pass.
     */
    public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String temp = dest.toString();

        String input = temp.substring(0, dstart) + source.subSequence(start, end) + temp.substring(dend);

        Matcher matcher = pattern.matcher(input);

        if (!matcher.matches()) {
            return "";
        }

        return null;
    }

}
