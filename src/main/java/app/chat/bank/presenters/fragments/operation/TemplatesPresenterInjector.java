/*
 * Assigns TemplatesPresenter's package-level dependencies from outside the class: the accounts
 * source for balance checks, the templates API and the shared OperationState. All three must be
 * set before the first view attaches.
 */
package app.chat.bank.presenters.fragments.operation;

import app.chat.bank.api.TemplatesApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.operation.OperationState;

public final class TemplatesPresenterInjector {

    public static void setAccountRepository(final TemplatesPresenter pInstance, final AccountsRepository pValue) {
        pInstance.accountRepository = pValue;
    }

    public static void setTemplatesRepository(final TemplatesPresenter pInstance, final TemplatesApi pValue) {
        pInstance.templatesRepository = pValue;
    }

    public static void setTemplatesSelection(final TemplatesPresenter pInstance, final OperationState pValue) {
        pInstance.templatesSelection = pValue;
    }
}
