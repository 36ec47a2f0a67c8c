/*
 * Static setters that write a SessionState, an OperationState and a BankApiService into the
 * package-private fields of a CloseDepositAnotherBankPresenter, one field per setter.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;

/**
 * Holds no state; each call overwrites its target field, so a later call replaces an earlier
 * value.
 */
public final class CloseDepositAnotherBankPresenterInjector {

    public static void setDepositService(CloseDepositAnotherBankPresenter instance, SessionState depositManager) {
        instance.depositManager = depositManager;
    }

    public static void setSelectedAccount(CloseDepositAnotherBankPresenter instance, OperationState account) {
        instance.account = account;
    }

    public static void setPaymentApi(CloseDepositAnotherBankPresenter instance, BankApiService api) {
        instance.api = api;
    }

}
