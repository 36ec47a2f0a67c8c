/*
 * Static setters that write dependencies straight into TransactionsPresenter's package-private
 * fields. Each call overwrites the field's previous value and does no checks. Sharing the
 * presenter's package is what allows this direct field access.
 */
package app.chat.bank.presenters.activities.transactions;

import app.chat.bank.managers.SessionState;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionsPresenterInjector {
    public static void injectSelectionManager(TransactionsPresenter targetPresenter,
                                              SessionState selectionManager) {
        targetPresenter.selectionManager = selectionManager;
    }

    public static void injectRepository(TransactionsPresenter targetPresenter,
                                        PaymentDraft transactionRepository) {
        targetPresenter.transactionRepository = transactionRepository;
    }
}
