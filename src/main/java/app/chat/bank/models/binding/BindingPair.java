/*
 * Mutable pair linking one Account to one Transaction. Both fields start null, are filled only
 * through setters, and nothing checks that the two belong together.
 */
package app.chat.bank.models.binding;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.response.statement.Transaction;

/**
 * Holds an account together with a transaction
 */

public class BindingPair {
    private Account first;
    private Transaction second;

    public Account getFirst() {
        return first;
    }

    public Transaction getSecond() {
        return second;
    }

    public void setFirst(Account account) {
        this.first = account;
    }

    public void setSecond(Transaction operation) {
        this.second = operation;
    }
}
