/*
 * Extends BankView with showSignDialog and finishActivity calls for presenters.
 */
package app.chat.bank.authorization;

import app.chat.bank.view.BankView;

public interface SignView extends BankView {

    void showSignDialog();

    void finishActivity();
}
