/*
 * Keeps an EditText in a fixed 14-character template in which up to five digits fill two leading
 * and three trailing slots, with placeholder characters between them. On each change it strips
 * non-digits, rebuilds the template around them and places the cursor, detaching itself meanwhile
 * so its own edits do not re-enter onTextChanged.
 */
package app.chat.bank.tools.rx_utils.watchers;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;

public class PatternMaskWatcher extends BaseRxTextWatcher {

    /**
     * Template character for each of the 14 positions, matching the initial text set in
     * bindEditText.
     */
    private static final String[] maskChars = new String[]{" ", " ", "X", "X", " ", "X", "X", "X", "X", "X", "X", " ", " ", " "};

    private void detach() {
        if (editText.get() != null)
            editText.get().removeTextChangedListener(this);
    }

    private void attach() {
        if (editText.get() != null)
            editText.get().addTextChangedListener(this);
    }

    private void applyMask(Editable digits, boolean isDeleteAction) {

        // Only five digits fit the template, so anything beyond the fifth is dropped.
        if (digits.length() > 5)
            digits.delete(5, digits.length());

        String stringDigits = digits.toString();
        int digitsCount = stringDigits.replaceAll("\\D", "").toCharArray().length;

        int j = 0;
        // Positions 0-1 and 11-13 are digit slots that get their template character only once the
        // digits run out; positions 2-10 are always inserted, pushing later digits right. For 123
        // the result is 12XX XXXXXX3 followed by two spaces.
        for (int i = 0, maskLength = 14; i < maskLength; i++) {
            if (i < 2 || i > 10) {
                if (j >= digitsCount) {
                    digits.append(maskChars[i]);
                }
                j++;
            } else {
                if (digits.length() > i) {
                    digits.insert(i, maskChars[i]);
                } else
                    digits.append(maskChars[i]);
            }
        }

        // The cursor goes after the last digit: index 0 or 1 in the leading slots, digitsCount
        // plus 9 in the trailing ones, e.g. 12 for three digits; with two digits a deletion keeps
        // it at 2 while typing jumps it to 11.
        switch (digitsCount) {
            case 1:
            case 0:
                Selection.setSelection(digits, digitsCount);
                break;
            case 2:
                if (isDeleteAction) {
                    Selection.setSelection(digits, 2);
                } else {
                    Selection.setSelection(digits, digitsCount + 9);
                }
                break;
            case 3:
            case 4:
            case 5:
                if (!isDeleteAction) {
                    Selection.setSelection(digits, digitsCount + 9);
                } else {
                    Selection.setSelection(digits, digitsCount + 9);
                }
                break;
        }
    }

    private void removeMatching(Editable editable, Predicate<Character> condition) {
        String source = editable.toString();
        try {
            // Walks backwards over a snapshot so a deletion does not shift an index still to be
            // visited.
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

    @SuppressLint("SetTextI18n")
    @Override
    public Observable<String> bindEditText(EditText editText) {
        this.editText = new WeakReference<>(editText);
        editText.addTextChangedListener(this);
        // The listener is already attached, so this initial template passes through onTextChanged
        // and is rebuilt with no digits.
        editText.setText("  XX XXXXXX   ");
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789X "));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        this.text = editText.getText().toString();
        return this.textChanges = PublishSubject.create();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        Editable editable = (Editable) s;
        detach();
        removeMatching(editable, (Character c) -> !Character.isDigit(c));
        applyMask(editable, count == 0);
        attach();
    }

}
