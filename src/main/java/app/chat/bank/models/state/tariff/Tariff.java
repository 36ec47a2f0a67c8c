/*
 * Selection state holding a tariff's name, code, rate and linked Account; each setter stores its
 * argument without validation.
 */
package app.chat.bank.models.state.tariff;

import app.chat.bank.domain.SelectionState;
import app.chat.bank.models.account2.Account;

public class Tariff extends SelectionState {

    private String name;
    private String code;
    /**
     * Stored as a binary double, so a fractional rate such as 0.1 is held only approximately.
     */
    private double rate;
    private Account account;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
