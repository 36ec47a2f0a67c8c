/*
 * Builds close-dialog presenters from a router provider. create only wraps the provider. Each get
 * call asks that provider for a router and passes it to newInstance, which calls the presenter
 * constructor.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpQrCodeClosePresenterFactory implements Factory<SbpQrCodeClosePresenter> {
    private final Provider<SbpQrRouter> flowProvider;

    public SbpQrCodeClosePresenterFactory(Provider<SbpQrRouter> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static SbpQrCodeClosePresenterFactory create(Provider<SbpQrRouter> flowProvider) {
        return new SbpQrCodeClosePresenterFactory(flowProvider);
    }

    public static SbpQrCodeClosePresenter newInstance(SbpQrRouter sbpQrFlow) {
        return new SbpQrCodeClosePresenter(sbpQrFlow);
    }

    @Override // javax.inject.Provider
    public SbpQrCodeClosePresenter get() {
        // The router is fetched on every call and never cached, so the provider alone decides
        // whether presenters share one router.
        return newInstance(this.flowProvider.get());
    }
}
