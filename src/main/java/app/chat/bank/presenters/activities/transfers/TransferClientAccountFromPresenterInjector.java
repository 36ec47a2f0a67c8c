/*
 * Static setters that fill a TransferClientAccountFromPresenter's dependencies by direct field
 * assignment: the operation state into paymentSession, the options manager, the accounts
 * repository into accountRepository, the bank API service into paymentApi and a Tariff into
 * recipient. No setter checks its argument or depends on another, so they may run in any order,
 * and a null argument simply leaves that field null.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.tariff.Tariff;

public final class TransferClientAccountFromPresenterInjector
{
    public static void setAccount(TransferClientAccountFromPresenter injected, OperationState operationState)
    {
        injected.paymentSession = operationState;
    }

    public static void setOptionsManager(TransferClientAccountFromPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

    public static void setAccountsRepository(TransferClientAccountFromPresenter injected, AccountsRepository accountsRepository)
    {
        injected.accountRepository = accountsRepository;
    }

    public static void setTransferRepository(TransferClientAccountFromPresenter injected, BankApiService bankApi)
    {
        injected.paymentApi = bankApi;
    }

    public static void setDataSource(TransferClientAccountFromPresenter injected, Tariff tariffs)
    {
        injected.recipient = tariffs;
    }

}
