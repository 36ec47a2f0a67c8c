/*
 * Formats phone input as +7 (XXX) XXX-XX-XX. A buffer holding +7 and the entered digits is the
 * source of truth: each change is first merged into it, then the field is cleared and refilled
 * from the buffer, separators are inserted and the rest of the 18-character mask is appended as
 * coloured hint text. The watcher detaches during the rebuild so its own edits do not call it
 * again, and publishes only after the field is rebuilt.
 */
package app.chat.bank.tools.rx_utils.watchers;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

public class PhoneMaskWatcher extends BaseRxTextWatcher {

    /**
     * The +7 prefix followed by the entered digits, kept without separators.
     */
    private StringBuilder digits;
    /**
     * Set by bindEditText and cleared on the first change, so the template text is neither copied
     * into the buffer nor given separators.
     */
    private boolean skipNextChange;
    private ForegroundColorSpan hintSpan;

    private void detach() {
        if (editText.get() != null)
            editText.get().removeTextChangedListener(this);
    }

    private void attach() {
        if (editText.get() != null)
            editText.get().addTextChangedListener(this);
    }

    private void appendHint(Editable editable) {
        String mask = "+7 (999) 999-99-99";
        int end = editable.length();
        // Fills from the current length to the end of the mask, so "+7 (999" gets ") 999-99-99"
        // appended as hint, with the cursor left in front of it.
        if (end <= 18) {
            editable.append(mask.substring(end, 18));
            // Dropping the previous span first means only the freshly appended tail carries the
            // hint colour.
            editable.removeSpan(hintSpan);
            editable.setSpan(hintSpan = new ForegroundColorSpan(0xFFD8D8D8), end, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Selection.setSelection(editable, end); //set new cursor position
        }
    }

    private void insertSeparators(Editable editable, boolean isDeleteAction) {
        int endPosition = editable.length();
        // Inserts from the highest index down so earlier positions stay valid; "+79991234567"
        // becomes "+7 (999) 123-45-67". On deletion the strict comparisons leave no separator
        // after the last digit: "+7999" gives "+7 (999" instead of "+7 (999) ".
        if (isDeleteAction) {
            if (endPosition > 10) editable.insert(10, "-");
            if (endPosition > 8) editable.insert(8, "-");
            if (endPosition > 5) editable.insert(5, ") ");
            if (endPosition > 2) editable.insert(2, " (");
        } else {
            if (endPosition >= 10) editable.insert(10, "-");
            if (endPosition >= 8) editable.insert(8, "-");
            if (endPosition >= 5) editable.insert(5, ") ");
            if (endPosition >= 2) editable.insert(2, " (");
        }
    }

    private void stripFormatting(Editable editable) {
        // The field is rebuilt from the buffer rather than from what was typed; separator
        // characters after index 0 are then removed.
        editable.delete(0, editable.length());
        editable.append(digits.toString());
        for (int i = editable.length() - 1; i >= 0; i--) {
            if ((editable.charAt(i) == ' ' ||
                    editable.charAt(i) == '(' ||
                    editable.charAt(i) == ')' ||
                    editable.charAt(i) == '-') &&
                    i != 0) {
                editable.delete(i, i + 1);
            }
        }
    }

    private void updateDigits(CharSequence s, int start, int before, int count) {
        // Only the inserted characters are read, reduced to digits; pasting "8 999 123-45-67"
        // yields "89991234567", which the leading-digit rule turns into "+79991234567".
        String inputString = s.subSequence(start, start + count).toString()
                .replaceAll("\\D", "");
        String originalInputString = inputString;
        if (originalInputString.length() == 10 && originalInputString.startsWith("9")) {
            inputString = "+7" + inputString;
        } else {
            inputString = inputString.replaceAll("^[87]", "+7");
        }
        // A twelve-character result is a complete number and replaces the buffer; whole-field
        // changes of 18 characters, such as the template text, are ignored.
        if (inputString.length() == 12 && !skipNextChange) {
            digits.delete(0, digits.length());
            digits.append(inputString);
        } else if (count == 18 || before == 18) {

        } else {
            // Deletion maps the display index to a buffer index by stepping over separators: index
            // 9, the first digit after "+7 (999) ", maps to 5. A buffer holding only the prefix is
            // left intact.
            if (count == 0) {
                if (start >= 14) start--;
                if (start >= 11) start--;
                if (start >= 7) start--;
                if (start >= 6) start--;
                if (start >= 2) start--;
                if (start >= 1) start--;
                if (start >= digits.length()) {
                } else if (digits.length() > 2) {
                    digits.delete(start, before + start);
                }
            } else {
                String enteredNumber = s.subSequence(start, start + count).toString();
                // A leading 7 or 8 typed into an empty buffer becomes the +7 prefix instead of a
                // digit.
                if (digits.length() == 0 && (enteredNumber.startsWith("7") || enteredNumber.startsWith("8"))) {
                    digits.append("+7");
                    return;
                } else if (!digits.toString().startsWith("+7")) {
                    digits.insert(0, "+7");
                }

                if (!Character.isDigit(enteredNumber.toCharArray()[0])) {
                    return;
                }

                // Maps the display insertion point to a buffer index; typing at index 9, right
                // after "+7 (999) ", maps to 5.
                if (start > 15) start--;
                if (start > 12) start--;
                if (start > 8) start--;
                if (start > 7) start--;
                if (start > 3) start--;
                if (start > 2) start--;

                // Input is added only while the buffer holds 11 characters or fewer and is cut so
                // the buffer reaches at most 12; with "+7999", eight pasted digits are cut to
                // seven.
                if (digits.length() <= 11) {
                    enteredNumber = originalInputString.substring(0, Math.min(originalInputString.length(), 12 - digits.length()));
                    if (start > digits.length()) {
                        digits.append(enteredNumber);
                    } else {
                        digits.insert(start, enteredNumber);
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Observable<String> bindEditText(EditText editText) {
        this.editText = new WeakReference<>(editText);
        this.digits = new StringBuilder();
        this.digits.append("+7");
        // Makes the template text set below count as hint text on its first pass through
        // onTextChanged.
        this.skipNextChange = true;
        editText.addTextChangedListener(this);
        editText.setText("+7 (999) 999-99-99");
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789()+- "));
        // Posted to the view's message queue, so the cursor moves after +7 once the current
        // setText work has finished.
        editText.post(() -> editText.setSelection(2));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(38)});
        this.text = editText.getText().toString();
        return this.textChanges = PublishSubject.create();
    }

    public String getRawPhone() {
        // Returns the buffer without the +7 prefix and separators; "+79991234567" gives
        // "9991234567".
        return this.digits.toString()
                .replace("+7", "")
                .replace(" ", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The buffer is updated from the raw edit before the field is rebuilt, and the base class
        // runs last, so the stored and emitted text is the formatted one, hint characters
        // included.
        updateDigits(s, start, before, count);
        Editable editable = (Editable) s;
        detach();
        stripFormatting(editable);

        if (!this.skipNextChange) {
            insertSeparators(editable, count == 0);
        } else {
            this.skipNextChange = false;
        }
        appendHint(editable);
        attach();

        super.onTextChanged(s, start, before, count);
    }
}
