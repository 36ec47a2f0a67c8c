/*
 * Adds a closeDialog call to the BankView contract for dialog screens.
 */
package app.chat.bank.confirmation;

import app.chat.bank.view.BankView;

public interface DialogView extends BankView {
    void closeDialog();
}
