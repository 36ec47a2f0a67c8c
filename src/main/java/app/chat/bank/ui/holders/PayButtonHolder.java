package app.chat.bank.ui.holders;

import android.view.View;

/**
 * The form's continue button; the form only shows or hides it.
 */
public class PayButtonHolder extends BaseHolder {

    public PayButtonHolder(View itemView) {
        super(itemView);
    }
}
