/*
 * Assigns OrderingHelper's package-visible draft from outside its class; start() writes the
 * account into that draft.
 */
package app.chat.bank.products.detail.account.individual;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class AccountProductPresenterInnerSetters {
    public static void setDraft(AccountProductPresenter.OrderingHelper object,
                                PaymentDraft arg) {
        object.draft = arg;
    }
}
