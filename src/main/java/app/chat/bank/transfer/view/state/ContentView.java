/*
 * Display contract for a screen that takes an account spinner adapter and can show or hide a
 * description.
 */
package app.chat.bank.transfer.view.state;

import app.chat.bank.adapters3.AccountSpinnerAdapter;
import app.chat.bank.view.BankView;

public interface ContentView extends BankView {

    void setAdapter(AccountSpinnerAdapter accountSpinnerAdapter);

    void setDescriptionVisibility(int visibility);
}
