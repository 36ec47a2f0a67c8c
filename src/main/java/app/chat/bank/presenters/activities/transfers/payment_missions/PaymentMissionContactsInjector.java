/*
 * Static setters that store a BankApiService, an OperationSelector and an AccountsRepository into
 * the matching package-private fields of a PaymentMissionContactsPresenter, one field per method.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.state.payment.OperationSelector;

public final class PaymentMissionContactsInjector {
	/**
	 * Each setter overwrites its field with the value given, null included.
	 */
	public static void injectPaymentMissionInteractor(PaymentMissionContactsPresenter presenter, BankApiService instance) {
		presenter.paymentMissionInteractor = instance;
	}

	public static void injectAccountSelection(PaymentMissionContactsPresenter presenter, OperationSelector instance) {
		presenter.accountSelection = instance;
	}

	public static void injectAccountsRepository(PaymentMissionContactsPresenter presenter, AccountsRepository instance) {
		presenter.accountsRepository = instance;
	}
}
