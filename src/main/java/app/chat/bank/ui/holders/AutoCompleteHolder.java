/*
 * A text form field with auto-completion and an open-contacts button. The presenter goes to
 * TextHolder, and getEditText hands this view to showError.
 */
package app.chat.bank.ui.holders;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;

import app.chat.bank.models.screen.ScreenState;

import ru.diftechsvc.R;

public class AutoCompleteHolder extends TextHolder {
    public final AppCompatAutoCompleteTextView autoCompleteText;
    public final AppCompatImageView openContactsButton;

    public AutoCompleteHolder(View itemView, ScreenState presenter) {
        super(itemView, presenter);
        autoCompleteText = itemView.findViewById(R.id.auto_complete);
        openContactsButton = itemView.findViewById(R.id.openContacts);
        // Binding here makes each edit, typed or picked from suggestions, the field's value.
        bindWatcher(autoCompleteText);
    }

    @Override
    EditText getEditText() {
        return autoCompleteText;
    }
}
