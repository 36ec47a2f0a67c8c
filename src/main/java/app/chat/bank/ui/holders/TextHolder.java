package app.chat.bank.ui.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.chat.bank.models.screen.ScreenState;

/**
 * A field typed into an edit text. Subclasses look up their edit text and bind it with
 * bindWatcher.
 */
public abstract class TextHolder extends BaseHolder {

    public TextHolder(View itemView, ScreenState presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    abstract EditText getEditText();

    /**
     * Every change of the text is taken as the field's value.
     */
    void bindWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChanged(s.toString());
            }
        });
    }

    public void showError(String message) {
        getEditText().setError(message);
    }
}
