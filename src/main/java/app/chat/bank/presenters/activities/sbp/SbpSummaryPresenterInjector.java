/*
 * Field setters that fill SbpSummaryPresenter's dependencies: the shared OperationState, Context,
 * option source, account repository and API service. onFirstViewAttach reads the option source,
 * loadSummaryFrom reads the repository, and the click and result handlers call the service, so
 * these setters must run before those calls.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.api.BankApiService;

public final class SbpSummaryPresenterInjector {


    public static void injectStore(SbpSummaryPresenter presenter, OperationState arg) {
        presenter.operationState = arg;
    }

    public static void injectContext(SbpSummaryPresenter presenter, Context arg) {
        presenter.context = arg;
    }

    public static void injectOptionsManager(SbpSummaryPresenter presenter, OptionsManager arg) {
        presenter.optionsManager = arg;
    }

    public static void injectAccountProvider(SbpSummaryPresenter presenter, AccountsRepository arg) {
        presenter.accountProvider = arg;
    }

    public static void injectService(SbpSummaryPresenter presenter, BankApiService arg) {
        presenter.sbpService = arg;
    }
}
