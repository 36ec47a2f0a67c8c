/*
 * Builds ReturnConfirmationPresenter instances by pairing a sum known only at call time with a
 * router pulled from the injected provider.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import javax.inject.Provider;

public final class ReturnConfirmationPresenterFactoryImpl implements ReturnConfirmationPresenter.PresenterFactory {

    private final Provider<SbpQrRouter> flowProvider;

    public ReturnConfirmationPresenterFactoryImpl(Provider<SbpQrRouter> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public ReturnConfirmationPresenter create(float sum) {
        // The router is fetched on each create call, not when this factory is constructed.
        return new ReturnConfirmationPresenter(sum, flowProvider.get());
    }
}
