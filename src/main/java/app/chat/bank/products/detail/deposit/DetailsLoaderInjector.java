package app.chat.bank.products.detail.deposit;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class DetailsLoaderInjector {
    /**
     * Stores the PaymentDraft that DetailsLoader.load later fills with the deposit account.
     */
    public static void setInteractor(DepositProductPresenter.DetailsLoader injectedTarget, PaymentDraft value) {
        injectedTarget.interactor = value;
    }
}
