/*
 * Static setters that inject a TransferPaymentMissionsPresenter's collaborators by writing its
 * fields directly: the accounts repository into accountManager, the options manager, the payment
 * document into paymentRepository and the payment form into missionsRepository. Every setter is a
 * single assignment with no validation, and none depends on another.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.models.state.payment.PaymentForm;

public final class TransferPaymentMissionsPresenterInjector
{
    public static void setAccountsRepository(TransferPaymentMissionsPresenter injected, AccountsRepository accountsRepository)
    {
        injected.accountManager = accountsRepository;
    }

    public static void setOptionsManager(TransferPaymentMissionsPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

    public static void setPaymentsRepository(TransferPaymentMissionsPresenter injected, PaymentDocument paymentDocument)
    {
        injected.paymentRepository = paymentDocument;
    }

    public static void setPaymentMissionRepository(TransferPaymentMissionsPresenter injected, PaymentForm paymentForm)
    {
        injected.missionsRepository = paymentForm;
    }

}
