/*
 * Static setters that fill the five package-private dependency fields of a
 * TransferDepositPresenter, one field per setter. The class keeps no state of its own.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;

public final class TransferDepositPresenterInjector {

    /**
     * Setter and field names differ here: the SessionState goes into accountManager, the
     * OperationState below into paymentModel, and the BankApiService into depositRepository.
     */
    public static void setDepositService(TransferDepositPresenter instance, SessionState accountManager) {
        instance.accountManager = accountManager;
    }

    public static void setSelectedAccount(TransferDepositPresenter instance, OperationState paymentModel) {
        instance.paymentModel = paymentModel;
    }

    public static void setOptionsManager(TransferDepositPresenter instance, OptionsManager optionsManager) {
        instance.optionsManager = optionsManager;
    }

    public static void setAccountRepository(TransferDepositPresenter instance, AccountsRepository accountsStore) {
        instance.accountsStore = accountsStore;
    }

    public static void setPaymentApi(TransferDepositPresenter instance, BankApiService depositRepository) {
        instance.depositRepository = depositRepository;
    }

}
