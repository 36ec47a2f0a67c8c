/*
 * Stores an account, a free-text comment and a callback that takes a ScreenHolder. Nothing here
 * calls the callback; it is kept so getCallback can hand it out.
 */
package app.chat.bank.models.state.payment;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenHolder;

public class OperationSelector {

    /**
     * Single-method callback that is passed a ScreenHolder.
     */
    public interface OperationCallback {

        void onResult(ScreenHolder newScreen);
    }

    private OperationCallback callback;
    private Account account;
    private String comment;

    public Account getAccount() {
        return account;
    }

    public OperationCallback getCallback() {
        return callback;
    }

    public String getComment() {
        return comment;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCallback(OperationCallback callback) {
        this.callback = callback;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
