package app.chat.bank.domain;

import app.chat.bank.models.account2.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the shared screen states that an account list can hand an account to: as the selected
 * account, or as a pending one that a form is still to take over. Each call is passed on to the
 * listeners in the order they were added.
 */
public abstract class SelectionState {

    private final List<SelectionListener> selectionListeners = new ArrayList<>();

    public void addSelectionListener(SelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void setSelected(Account account) {
        for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.onSelected(account);
        }
    }

    public void setPending(Account account) {
        for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.onPending(account);
        }
    }
}
