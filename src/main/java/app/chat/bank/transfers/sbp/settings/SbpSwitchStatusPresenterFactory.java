/*
 * Creates an SbpSwitchStatusPresenter from an SbpStatus supplied at call time, plus a
 * BankApiService and an OperationState taken from their providers. The providers are queried on
 * every create call, so each presenter gets whatever they return at that moment.
 */
package app.chat.bank.transfers.sbp.settings;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.OperationState;

import javax.inject.Provider;

public final class SbpSwitchStatusPresenterFactory implements SbpSwitchStatusPresenter.PresenterFactory {
    private final Provider<BankApiService> interactorProvider;
    private final Provider<OperationState> storageProvider;

    public SbpSwitchStatusPresenterFactory(Provider<BankApiService> interactorProvider, Provider<OperationState> storageProvider) {
        this.interactorProvider = interactorProvider;
        this.storageProvider = storageProvider;
    }


    @Override
    public SbpSwitchStatusPresenter create(SbpSwitchStatusActivity.SbpStatus sbpStatus) {
        return new SbpSwitchStatusPresenter(sbpStatus, interactorProvider.get(), storageProvider.get());
    }
}
