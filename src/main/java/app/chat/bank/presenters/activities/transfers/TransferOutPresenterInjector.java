/*
 * Static setters that fill a TransferOutPresenter's dependencies by direct assignment: the
 * operation state into paymentSession, the options manager, the accounts repository into
 * accountRepository, the bank API service into bankApi and the account selection into bankDetails.
 * Each touches one field only, so call order does not matter, and a null argument leaves that
 * field null.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.account.AccountSelection;

public final class TransferOutPresenterInjector
{
    public static void setAccount(TransferOutPresenter injected, OperationState operationState)
    {
        injected.paymentSession = operationState;
    }

    public static void setOptionsManager(TransferOutPresenter injected, OptionsManager optionsManager)
    {
        injected.optionsManager = optionsManager;
    }

    public static void setAccountsRepository(TransferOutPresenter injected, AccountsRepository accountsRepository)
    {
        injected.accountRepository = accountsRepository;
    }

    public static void setTransferRepository(TransferOutPresenter injected, BankApiService bankApi)
    {
        injected.bankApi = bankApi;
    }

    public static void setRepository(TransferOutPresenter injected, AccountSelection accountSelection)
    {
        injected.bankDetails = accountSelection;
    }

}
