/*
 * Dagger factory for UnavailableOperationPresenter with a single FastPaymentsFlow provider. The
 * constructor and create only hold the provider. Each get call reads it and hands the flow to
 * newInstance, so callers receive a separate presenter each time, and newInstance can be used
 * directly when a flow is already available.
 */
package app.chat.bank.features.fastPayments.mvp.unavailableOperation;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnavailableOperationPresenterFactory
        implements Factory<UnavailableOperationPresenter> {
    private final Provider<FastPaymentsFlow> flowProvider;

    public UnavailableOperationPresenterFactory(Provider<FastPaymentsFlow> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public UnavailableOperationPresenter get() {
        return newInstance(flowProvider.get());
    }

    public static UnavailableOperationPresenterFactory create(
            Provider<FastPaymentsFlow> flowProvider) {
        return new UnavailableOperationPresenterFactory(flowProvider);
    }

    public static UnavailableOperationPresenter newInstance(FastPaymentsFlow flow) {
        return new UnavailableOperationPresenter(flow);
    }
}
