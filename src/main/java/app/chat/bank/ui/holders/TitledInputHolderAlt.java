package app.chat.bank.ui.holders;

import android.view.View;

import app.chat.bank.models.screen.ScreenState;

/**
 * The titled input of a currency field.
 */
public class TitledInputHolderAlt extends TitledInputHolder {

    public TitledInputHolderAlt(View itemView, ScreenState presenter) {
        super(itemView, presenter);
    }
}
