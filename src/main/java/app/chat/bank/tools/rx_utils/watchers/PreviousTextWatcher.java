/*
 * Hands each edit, with the text as it stood before that edit, to CardNumberFormatter before the
 * base watcher records and publishes the result.
 */
package app.chat.bank.tools.rx_utils.watchers;

import android.text.Editable;

import app.chat.bank.tools.utils.CardNumberFormatter;

public class PreviousTextWatcher extends BaseRxTextWatcher {

    private String previousText2;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
        // Captured here because the base previousText is only updated later, in onTextChanged.
        previousText2 = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CardNumberFormatter.formatCardNumber((Editable) s, count == 0, previousText2);
        super.onTextChanged(s, start, before, count);
    }
}
