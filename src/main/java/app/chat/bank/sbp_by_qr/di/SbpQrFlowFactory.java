/*
 * Supplies the SbpQrRouter by handing a transfer interactor and a ResourceProvider to
 * SbpQrFlowProvider.createFlow. The module is held directly, while its two inputs are held as
 * providers and resolved only inside get(), so building this factory triggers no lookups.
 */
package app.chat.bank.sbp_by_qr.di;

import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class SbpQrFlowFactory implements dagger.internal.Factory<SbpQrRouter> {
    private final SbpQrFlowProvider module;

    private final Provider<SbpQrTransferInteractor> domainProvider;

    private final Provider<ResourceProvider> toolsProvider;

    public SbpQrFlowFactory(SbpQrFlowProvider module, Provider<SbpQrTransferInteractor> domainProvider, Provider<ResourceProvider> toolsProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
        this.toolsProvider = toolsProvider;
    }

    @Override
    public SbpQrRouter get() {
        // The interactor is fetched before the ResourceProvider, matching createFlow's argument
        // order. In DaggerSbpQrComponent this factory sits behind DoubleCheck, so this line runs
        // once per component.
        return provideFlow(module, domainProvider.get(), toolsProvider.get());
    }

    public static SbpQrFlowFactory create(SbpQrFlowProvider module, Provider<SbpQrTransferInteractor> domainProvider, Provider<ResourceProvider> toolsProvider) {
        return new SbpQrFlowFactory(module, domainProvider, toolsProvider);
    }

    public static SbpQrRouter provideFlow(SbpQrFlowProvider instance, SbpQrTransferInteractor domain, ResourceProvider tools) {
        // A null router from createFlow raises NullPointerException here, so nothing is stored by
        // a caching wrapper.
        return dagger.internal.Preconditions.checkNotNull(instance.createFlow(domain, tools), "Cannot return null from a non-@Nullable @Provides method");
    }
}
