/*
 * Mutable holder for a draft's account, description, start and end times, transaction list, signed
 * flag and change listener. Each setter only stores its argument, with no validation and no call
 * to the listener, so code that changes the data must call onDataChanged itself.
 */
package app.chat.bank.models.state.draft;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.transaction.Transaction;

import java.util.List;

public class PaymentDraft {

    private Account account;
    private String description;

    private long startTime;
    private long endTime;

    /**
     * Stored only; nothing in this class calls it, so it fires only when other code invokes it.
     */
    private DataChangeListener listener;
    /**
     * Held by reference as given, so later changes to the caller's list show through getItems.
     */
    private List<Transaction> items;

    private boolean signed;

    public Account getAccount() {
        return account;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public DataChangeListener getListener() {
        return listener;
    }

    public List<Transaction> getItems() {
        return items;
    }

    public boolean getSigned() {
        return signed;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Transaction> items) {
        this.items = items;
    }

    public interface DataChangeListener {
        void onDataChanged();
    }
}
