/*
 * Static setters that fill the six injected fields of TransferYourselfPresenter: session state
 * into accountManager, operation state into storage, the options manager, the accounts repository,
 * the resource provider into notifier and the bank API service into transferRepository.
 * onFirstViewAttach reads optionsManager, accountsRepository, accountManager and
 * transferRepository, so those four must be set before the view attaches; storage and notifier
 * must be set before a transfer is clicked.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;

public final class TransferYourselfPresenterInjector
{
    public static void setAccountManager(TransferYourselfPresenter injected, SessionState accountManager)
    {
        injected.accountManager = accountManager;
    }

    public static void setStorage(TransferYourselfPresenter injected, OperationState operationState)
    {
        injected.storage = operationState;
    }

    public static void setOptionsManager(TransferYourselfPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

    public static void setAccountsRepository(TransferYourselfPresenter injected, AccountsRepository accountsRepository)
    {
        injected.accountsRepository = accountsRepository;
    }

    public static void setNotifier(TransferYourselfPresenter injected, ResourceProvider notifier)
    {
        injected.notifier = notifier;
    }

    public static void setTransferRepository(TransferYourselfPresenter injected, BankApiService bankApi)
    {
        injected.transferRepository = bankApi;
    }

}
