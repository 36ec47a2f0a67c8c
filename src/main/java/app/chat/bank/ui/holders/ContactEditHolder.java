/*
 * Row holder for a titled editable field with an open-contacts icon, built on TextHolder. The
 * constructor looks up all three views once, registers the edit field through bindWatcher, and
 * getEditText exposes that same field.
 */
package app.chat.bank.ui.holders;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.screen.ScreenState;

import ru.diftechsvc.R;

public class ContactEditHolder extends TextHolder {
    public final AppCompatTextView title;
    public final AppCompatEditText editText;
    public final AppCompatImageView openContactsButton;

    public ContactEditHolder(View itemView, ScreenState presenter) {
        super(itemView, presenter);
        title = itemView.findViewById(R.id.title);
        editText = itemView.findViewById(R.id.edit_text);
        openContactsButton = itemView.findViewById(R.id.openContacts);
        // Called last, after editText has been looked up, since this field is what it is given.
        bindWatcher(editText);
    }

    @Override
    EditText getEditText() {
        return editText;
    }
}
