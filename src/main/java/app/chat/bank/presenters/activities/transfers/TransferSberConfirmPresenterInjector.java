/*
 * Static setters that give a TransferSberConfirmPresenter its session state (paymentsManager), its
 * operation state (operationState) and the bank API service (transferApi) by direct field
 * assignment. Each is independent and unchecked, so a null argument leaves its field null.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;

public final class TransferSberConfirmPresenterInjector
{
    public static void setAccountManager(TransferSberConfirmPresenter injected, SessionState accountManager)
    {
        injected.paymentsManager = accountManager;
    }

    public static void setAccount(TransferSberConfirmPresenter injected, OperationState operationState)
    {
        injected.operationState = operationState;
    }

    public static void setTransferRepository(TransferSberConfirmPresenter injected, BankApiService bankApi)
    {
        injected.transferApi = bankApi;
    }

}
