/*
 * Adapts SfmModule.provideSfmFlowRouter to a Provider: each get() draws one SfmInteractor and one
 * ResourceProvider from the held providers and lets the module build an SfmFlow. The factory does
 * no caching; DaggerSfmComponent wraps it in DoubleCheck so the flow is built once per component.
 */
package app.chat.bank.sfm.di;

import app.chat.bank.features.sfm.domain.SfmInteractor;
import app.chat.bank.features.sfm.flow.SfmFlow;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SfmFlowFactory implements Factory<SfmFlow> {
    private final SfmModule sfmModule;
    private final Provider<SfmInteractor> interactorProvider;
    private final Provider<ResourceProvider> errorHandlerProvider;

    public SfmFlowFactory(SfmModule sfmModule, Provider<SfmInteractor> interactorProvider, Provider<ResourceProvider> errorHandlerProvider) {
        this.sfmModule = sfmModule;
        this.interactorProvider = interactorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SfmFlowFactory create(SfmModule sfmModule, Provider<SfmInteractor> interactorProvider, Provider<ResourceProvider> errorHandlerProvider) {
        return new SfmFlowFactory(sfmModule, interactorProvider, errorHandlerProvider);
    }

    public static SfmFlow provideSfmFlowPresenter(SfmModule sfmModule, SfmInteractor sfmInteractor, ResourceProvider resourceProvider) {
        // A null from the module throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNull(sfmModule.provideSfmFlowRouter(sfmInteractor, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SfmFlow get() {
        // The interactor is fetched before the ResourceProvider, in argument order, and both
        // providers run again on every call.
        return provideSfmFlowPresenter(sfmModule, interactorProvider.get(), errorHandlerProvider.get());
    }
}
