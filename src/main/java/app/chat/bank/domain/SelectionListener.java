package app.chat.bank.domain;

import app.chat.bank.models.account2.Account;

/**
 * Told of each account a SelectionState is given.
 */
public interface SelectionListener {

    void onSelected(Account selectedAccount);

    void onPending(Account pendingAccount);
}
