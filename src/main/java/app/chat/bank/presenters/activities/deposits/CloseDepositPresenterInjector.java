/*
 * Static setters that fill the five package-private dependency fields of a CloseDepositPresenter:
 * session state, operation state, options manager, accounts repository and bank API. Each one
 * assigns its argument to a single field. The class keeps no state of its own.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;

public final class CloseDepositPresenterInjector {

    public static void setDepositService(CloseDepositPresenter instance, SessionState depositManager) {
        instance.depositManager = depositManager;
    }

    /**
     * The OperationState argument goes into the field named session, not into a field named after
     * the setter.
     */
    public static void setSelectedAccount(CloseDepositPresenter instance, OperationState session) {
        instance.session = session;
    }

    public static void setOptionsManager(CloseDepositPresenter instance, OptionsManager optionsManager) {
        instance.optionsManager = optionsManager;
    }

    /**
     * Writes the repository into accountRepository; the presenter reads only this field, so a
     * later call replaces the earlier repository.
     */
    public static void setAccountRepository(CloseDepositPresenter instance, AccountsRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setPaymentApi(CloseDepositPresenter instance, BankApiService api) {
        instance.api = api;
    }

}
