/*
 * A text form field with a title. The constructor looks up both views and binds the watcher to the
 * edit text. getEditText returns the same edit text, so showError marks the field that is typed
 * into.
 */
package app.chat.bank.ui.holders;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.screen.ScreenState;

import ru.diftechsvc.R;

/**
 * An edit text with a title above it.
 */
public class TitledInputHolder extends TextHolder {
    public final AppCompatTextView title;
    public final AppCompatEditText editText;

    public TitledInputHolder(View itemView, ScreenState presenter) {
        super(itemView, presenter);
        title = itemView.findViewById(R.id.title);
        editText = itemView.findViewById(R.id.edit_text);
        bindWatcher(editText);
    }

    @Override
    EditText getEditText() {
        return editText;
    }
}
