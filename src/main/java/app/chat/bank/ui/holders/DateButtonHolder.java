/*
 * Only looks up the date button. No listener is attached here, so nothing in this holder writes
 * the field's value.
 */
package app.chat.bank.ui.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import ru.diftechsvc.R;

/**
 * A date field shown on a button.
 */
public class DateButtonHolder extends BaseHolder {
    public final AppCompatButton button;

    public DateButtonHolder(View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.button);
    }
}
