/*
 * Assigns a PaymentDraft to the transactionModel field of an
 * AccountLegalPresenter.TransactionInjector instance, and does nothing else.
 */
package app.chat.bank.products.detail.account.legal;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class AccountLegalPresenterInjector {
    public static void injectAccountDetails(AccountLegalPresenter.TransactionInjector instance, PaymentDraft accountDetails) {
        instance.transactionModel = accountDetails;
    }
}
