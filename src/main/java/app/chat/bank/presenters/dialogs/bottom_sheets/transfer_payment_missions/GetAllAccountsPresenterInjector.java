/*
 * Sets the repository and the shared PaymentForm on GetAllAccountsPresenter's package-private
 * fields. Both must be set before onFirstViewAttach builds the adapter.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.PaymentForm;

public final class GetAllAccountsPresenterInjector {

    public static void injectAccountsSource(GetAllAccountsPresenter instance, AccountsRepository value) {
        instance.accountsSource = value;
    }

    public static void injectCardManager(GetAllAccountsPresenter instance, PaymentForm value) {
        instance.cardManager = value;
    }
}
