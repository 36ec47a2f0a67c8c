/*
 * Supplies the API service that sendCode uses to check the code.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.api.BankApiService;

public final class SbpSignPresenterInjector {

    public static void injectService(SbpSignPresenter presenter, BankApiService arg) {
        presenter.sbpService = arg;
    }
}
