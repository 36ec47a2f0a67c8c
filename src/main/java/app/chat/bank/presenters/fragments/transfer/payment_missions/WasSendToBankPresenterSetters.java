/*
 * Static setters assign WasSendToBankPresenter's package-visible accountsRepository,
 * paymentRepository and missionRepository from outside its class. Each stores the reference as
 * given, with no check. loadItems and copyToFolder read paymentRepository and missionRepository,
 * and onAccountSelected reads accountsRepository, so these fields need to be set before those
 * calls.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.PaymentForm;

public final class WasSendToBankPresenterSetters {
    public static void setAccountsRepository(WasSendToBankPresenter object,
                                             AccountsRepository arg) {
        object.accountsRepository = arg;
    }

    public static void setPaymentRepository(WasSendToBankPresenter object,
                                            BankApiService arg) {
        object.paymentRepository = arg;
    }

    public static void setMissionRepository(WasSendToBankPresenter object,
                                            PaymentForm arg) {
        object.missionRepository = arg;
    }
}
