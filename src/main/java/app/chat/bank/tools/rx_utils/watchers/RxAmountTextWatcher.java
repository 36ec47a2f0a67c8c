/*
 * Formats amount input: integer digits are grouped in threes with spaces, a typed separator is
 * turned into the configured one, and the fraction is cut to the configured number of places. A
 * change in the digit count since the last callback triggers regrouping; an unchanged count with
 * inserted text is handled as a separator being typed.
 */
package app.chat.bank.tools.rx_utils.watchers;

import android.text.Editable;

import io.reactivex.functions.Predicate;

public class RxAmountTextWatcher extends BaseRxTextWatcher {

    private int lastDigitCount;
    private char separator = ',';
    private int decimalPlaces = 2;

    public enum Separator {
        DOT,
        COMMA
    }

    /**
     * Scans right to left, leaving fraction digits ungrouped until the separator is passed, and
     * inserts a space before every third integer character: "1234,56" becomes "1 234,56" and
     * "1234567" becomes "1 234 567". The loop stops at index 1, so no space lands at the front.
     */
    private void groupThousands(Editable editable) {
        String modified = editable.toString();
        boolean skip = modified.contains(",") || modified.contains(".");
        for (int j = editable.length() - 1, k = 0; j > 0; j--) {
            char ch = modified.charAt(j);
            if (isSeparator(ch)) {
                skip = false;
                continue;
            }

            if (!skip) {
                if (++k == 3) {
                    k = 0;
                    editable.insert(j, " ");
                }
            }
        }
    }

    private void removeMatching(Editable editable, Predicate<Character> condition) {
        String source = editable.toString();
        try {
            for (int i = editable.length() - 1; i >= 0; i--) {
                char ch = source.charAt(i);
                if (condition.test(ch)) {
                    editable.delete(i, i + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If a separator already sits earlier, the character at position is removed. A separator typed
     * into a field without digits is dropped; otherwise the other kind is replaced by the
     * configured one, so "12." becomes "12," with a comma, and with zero decimal places the
     * separator is dropped.
     */
    private void fixSeparatorAt(Editable editable, int position) {
        int length = editable.length();
        boolean dashes = false;
        for (int i = 0; i < position; i++) {
            char c = editable.charAt(i);
            if (isSeparator(c)) {
                editable.delete(position, position + 1);
                return;
            }
        }

        for (int i = 0; i < length; i++) {
            char c = editable.charAt(i);
            if (Character.isDigit(c)) {
                dashes = true;
                break;
            }
        }

        char c = editable.charAt(position);
        if (dashes) {
            if (isSeparator(c) && c != separator && decimalPlaces > 0) {
                editable.replace(position, position + 1, String.valueOf(separator));
            } else if (isSeparator(c) && decimalPlaces == 0) {
                editable.delete(position, position + 1);
            }
        } else {
            if (isSeparator(c)) {
                editable.delete(position, position + 1);
            }
        }
    }

    private void trimDecimals(Editable editable) {
        String modified = editable.toString();
        int length = editable.length();
        // With zero places the first separator is removed; otherwise fraction digits past the
        // limit are deleted, so "12,345" with two places becomes "12,34".
        boolean skip = modified.contains(",") || modified.contains(".");
        if (!skip) {
            return;
        }

        boolean separatorFound = false;
        for (int i = 0, decimalFound = 0; i < length; i++) {
            char ch = modified.charAt(i);
            if (isSeparator(ch)) {
                if (decimalPlaces == 0) {
                    editable.delete(i, i + 1);
                    return;
                }
                separatorFound = true;
            }

            if (separatorFound && Character.isDigit(ch)) {
                decimalFound++;
                if (decimalFound > decimalPlaces && editable.length() > i) {
                    editable.delete(i, i + 1);
                }
            }
        }
    }

    /**
     * Removes group spaces and, with a comma separator, turns the comma into a dot for parsing: "1
     * 234,5" gives 1234.5, while empty or unparseable text gives 0.
     */
    @Deprecated
    public double getDoubleValue() {
        String replace = getText().replace(" ", "");
        if (this.separator == ',') {
            replace = replace.replace(",", ".");
        }

        try {
            return Double.parseDouble(replace);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public RxAmountTextWatcher setDecimalPlaces(int round) {
        if (round < 0) {
            throw new IllegalArgumentException("RxAmountTextWatcher. Round parameter can`t be less 0");
        }
        this.decimalPlaces = round;
        return this;
    }

    public RxAmountTextWatcher setSeparator(char separator) {
        this.separator = separator;
        return this;
    }

    public RxAmountTextWatcher setSeparatorType(Separator type) {
        switch (type) {
            case DOT:
                this.separator = '.';
                break;
            case COMMA:
            default:
                this.separator = ',';
        }

        return this;
    }

    /**
     * Only comma and dot are recognized in the text, whatever separator is configured.
     */
    private boolean isSeparator(char ch) {
        return ch == ',' || ch == '.';
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The base class runs first, so the stored and emitted text is the edit before this method
        // reshapes it.
        super.onTextChanged(s, start, before, count);
        String modified = s.toString();
        Editable editable = (Editable) s;
        String condition = "\\D";
        int censored = modified.replaceAll(condition, "").length();
        // Spaces are removed and regrouped only when the digit count changes; a typed separator
        // leaves the count unchanged and goes to fixSeparatorAt at the edit position instead.
        if (lastDigitCount != censored) {
            lastDigitCount = censored;
            trimDecimals(editable);
            removeMatching(editable, Character::isSpaceChar);
            groupThousands(editable);
        } else if (count > 0) {
            fixSeparatorAt(editable, start);
        }
    }
}
