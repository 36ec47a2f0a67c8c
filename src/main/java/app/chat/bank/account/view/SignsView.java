/*
 * Screen contract adding a signs dialog, account binding, and a jump to the main activity.
 */
package app.chat.bank.account.view;

import app.chat.bank.view.BankView;
import app.chat.bank.models.account2.Account;

public interface SignsView extends BankView {
    void showSignsDialog();

    void bindAccount(Account account);

    void startMainActivity();
}
