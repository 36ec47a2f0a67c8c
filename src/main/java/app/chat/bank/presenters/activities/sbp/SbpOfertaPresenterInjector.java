package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.models.OperationState;
import app.chat.bank.api.BankApiService;

/**
 * Fill SbpOfertaPresenter's package-private fields; the presenter never assigns them itself.
 */
public final class SbpOfertaPresenterInjector {

    public static void injectStateStore(SbpOfertaPresenter presenter, OperationState arg) {
        presenter.stateStore = arg;
    }

    public static void injectService(SbpOfertaPresenter presenter, BankApiService arg) {
        presenter.service = arg;
    }
}
