/*
 * Supplies SbpQrCodePresenter instances from three providers: resources, the transfer interactor
 * and the router. create stores the providers, newInstance builds a presenter from ready values,
 * and get pulls one value from each provider and passes them on in constructor order.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code;

import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import app.chat.bank.tools.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SbpQrCodePresenterFactory implements Factory<SbpQrCodePresenter> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<SbpQrTransferInteractor> interactorProvider;
    private final Provider<SbpQrRouter> flowProvider;

    public SbpQrCodePresenterFactory(Provider<ResourceProvider> resourceProvider,
                                     Provider<SbpQrTransferInteractor> interactorProvider,
                                     Provider<SbpQrRouter> flowProvider) {
        this.resourceProvider = resourceProvider;
        this.interactorProvider = interactorProvider;
        this.flowProvider = flowProvider;
    }

    public static SbpQrCodePresenterFactory create(Provider<ResourceProvider> resourceProviderProvider,
                                                   Provider<SbpQrTransferInteractor> interactorProvider,
                                                   Provider<SbpQrRouter> flowProvider) {
        return new SbpQrCodePresenterFactory(resourceProviderProvider, interactorProvider, flowProvider);
    }

    /**
     * Builds a presenter straight from resolved values without touching any provider; get
     * delegates here.
     */
    public static SbpQrCodePresenter newInstance(ResourceProvider resourceProvider,
                                                 SbpQrTransferInteractor interactor,
                                                 SbpQrRouter flow) {
        return new SbpQrCodePresenter(resourceProvider, interactor, flow);
    }

    @Override
    public SbpQrCodePresenter get() {
        // Each call resolves all three providers again and yields a separate presenter; the
        // argument order matches the constructor: resources, interactor, router.
        return newInstance(resourceProvider.get(), interactorProvider.get(), flowProvider.get());
    }
}
