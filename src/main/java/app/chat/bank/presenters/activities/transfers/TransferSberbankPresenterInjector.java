/*
 * Static setters that fill a TransferSberbankPresenter's dependencies: the session state into
 * userManager, the options manager, the accounts repository into accountManager and the bank API
 * service into transferApi. Each is one unchecked assignment, so order is free and a null argument
 * leaves the field null.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;

public final class TransferSberbankPresenterInjector
{
    public static void setAccountManager(TransferSberbankPresenter injected, SessionState userManager)
    {
        injected.userManager = userManager;
    }

    public static void setOptionsManager(TransferSberbankPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

    public static void setAccountsRepository(TransferSberbankPresenter injected, AccountsRepository accountsRepository)
    {
        injected.accountManager = accountsRepository;
    }

    public static void setTransferRepository(TransferSberbankPresenter injected, BankApiService bankApi)
    {
        injected.transferApi = bankApi;
    }

}
