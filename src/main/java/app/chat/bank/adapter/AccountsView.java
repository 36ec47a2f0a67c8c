/*
 * Bank view contract that additionally accepts an accounts list adapter.
 */
package app.chat.bank.adapter;

import app.chat.bank.adapters.AccountsAdapter;
import app.chat.bank.view.BankView;

public interface AccountsView extends BankView {

    void setAdapter(AccountsAdapter accountsAdapter);
}
