/*
 * Selection state that stores one BankResponse as the chosen account, replaced through setAccount
 * and read back through getAccount.
 */
package app.chat.bank.models.state.account;

import app.chat.bank.models.e.bank.BankResponse;
import app.chat.bank.domain.SelectionState;

public class AccountSelection extends SelectionState {

    private BankResponse account;

    public BankResponse getAccount() {
        return account;
    }

    public void setAccount(BankResponse account) {
        this.account = account;
    }
}
