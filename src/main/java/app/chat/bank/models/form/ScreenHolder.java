/*
 * Carries either an Account source or a StatementLineV4 target, depending on which constructor is
 * used. The other field stays null, and neither field can be changed after construction.
 */
package app.chat.bank.models.form;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account.statement.v4.StatementLineV4;

public class ScreenHolder {

    private Account source;
    private StatementLineV4 target;

    public ScreenHolder(Account source) {
        this.source = source;
    }

    public ScreenHolder(StatementLineV4 target) {
        this.target = target;
    }

    public Account getSource() {
        return source;
    }

    public StatementLineV4 getTarget() {
        return target;
    }
}
