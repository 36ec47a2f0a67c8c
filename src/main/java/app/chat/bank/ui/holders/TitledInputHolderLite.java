package app.chat.bank.ui.holders;

import android.view.View;

import app.chat.bank.models.screen.ScreenState;

/**
 * The titled input of a memo field.
 */
public class TitledInputHolderLite extends TitledInputHolder {

    public TitledInputHolderLite(View itemView, ScreenState presenter) {
        super(itemView, presenter);
    }
}
