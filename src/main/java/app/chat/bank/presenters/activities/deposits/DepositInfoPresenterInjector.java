/*
 * Static setters that store a BankApiService and a PaymentDraft in a DepositInfoPresenter's
 * depositRepository and depositInfo fields.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class DepositInfoPresenterInjector {

    public static void setPaymentApi(DepositInfoPresenter instance, BankApiService depositRepository) {
        instance.depositRepository = depositRepository;
    }

    public static void setDepositInfo(DepositInfoPresenter instance, PaymentDraft depositInfo) {
        instance.depositInfo = depositInfo;
    }

}
