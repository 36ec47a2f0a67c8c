/*
 * Creates transfer presenters from three providers: a resource provider, a transfer interactor and
 * a router. create only wraps the three providers. get pulls one value from each and hands them to
 * newInstance, which calls the presenter constructor with tools, domain and flow in that order.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer;

import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpQrTransferPresenterFactory implements Factory<SbpQrTransferPresenter> {
    private final Provider<SbpQrTransferInteractor> domainProvider;
    private final Provider<SbpQrRouter> flowProvider;
    private final Provider<ResourceProvider> toolsProvider;

    /**
     * The parameters come in tools, domain, flow order, which differs from the order the fields
     * are declared in, so callers must follow the parameter order.
     */
    public SbpQrTransferPresenterFactory(Provider<ResourceProvider> toolsProvider, Provider<SbpQrTransferInteractor> domainProvider, Provider<SbpQrRouter> flowProvider) {
        this.toolsProvider = toolsProvider;
        this.domainProvider = domainProvider;
        this.flowProvider = flowProvider;
    }

    public static SbpQrTransferPresenterFactory create(Provider<ResourceProvider> toolsProvider, Provider<SbpQrTransferInteractor> domainProvider, Provider<SbpQrRouter> flowProvider) {
        return new SbpQrTransferPresenterFactory(toolsProvider, domainProvider, flowProvider);
    }

    public static SbpQrTransferPresenter newInstance(ResourceProvider tools, SbpQrTransferInteractor domain, SbpQrRouter flow) {
        return new SbpQrTransferPresenter(tools, domain, flow);
    }

    @Override // javax.inject.Provider
    public SbpQrTransferPresenter get() {
        // Each call resolves all three providers again, left to right, before the presenter is
        // built, so every presenter gets whatever the providers return at that moment.
        return newInstance(this.toolsProvider.get(), this.domainProvider.get(), this.flowProvider.get());
    }
}
