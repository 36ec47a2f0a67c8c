/*
 * Field setters that supply SbpDefaultBankPresenter's option source and API service;
 * onFirstViewAttach reads the former and onClick calls the latter, so both must be set first.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.managers.OptionsManager;
import app.chat.bank.api.BankApiService;

public final class SbpDefaultBankPresenterInjector {

    public static void injectOptionsManager(SbpDefaultBankPresenter presenter, OptionsManager arg) {
        presenter.optionsManager = arg;
    }

    public static void injectService(SbpDefaultBankPresenter presenter, BankApiService arg) {
        presenter.sbpService = arg;
    }
}
