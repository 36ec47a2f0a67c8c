/*
 * Builds FilterSbpQrOperationsPresenter instances from filter params supplied at call time and an
 * SbpQrRouter taken from the held Provider.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter;

import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import javax.inject.Provider;

public final class FilterSbpQrOperationsPresenterFactory implements FilterSbpQrOperationsPresenter.Factory {
    private final Provider<SbpQrRouter> provider;

    public FilterSbpQrOperationsPresenterFactory(Provider<SbpQrRouter> provider) {
        this.provider = provider;
    }

    @Override
    public FilterSbpQrOperationsPresenter create(SbpQrFilterParams filterParams) {
        // The params object is passed through unchanged, and a router is requested from the
        // provider on every create call.
        return new FilterSbpQrOperationsPresenter(filterParams, this.provider.get());
    }
}
