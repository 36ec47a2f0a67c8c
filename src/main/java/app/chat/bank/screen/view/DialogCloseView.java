/*
 * Extends BankView with a single finishActivity call for this dialog.
 */
package app.chat.bank.screen.view;

import app.chat.bank.view.BankView;

public interface DialogCloseView extends BankView {

    void finishActivity();

}
