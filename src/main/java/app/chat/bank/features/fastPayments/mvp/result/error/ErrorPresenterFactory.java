/*
 * Dagger factory for ErrorPresenter that keeps a FastPaymentsFlow provider. Each get reads the
 * provider once and passes the flow to newInstance, so every call returns a new presenter;
 * newInstance also serves callers that already hold a flow.
 */
package app.chat.bank.features.fastPayments.mvp.result.error;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorPresenterFactory implements Factory<ErrorPresenter> {
    private final Provider<FastPaymentsFlow> flowProvider;

    public ErrorPresenterFactory(Provider<FastPaymentsFlow> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public ErrorPresenter get() {
        return newInstance(flowProvider.get());
    }

    public static ErrorPresenterFactory create(Provider<FastPaymentsFlow> flowProvider) {
        return new ErrorPresenterFactory(flowProvider);
    }

    public static ErrorPresenter newInstance(FastPaymentsFlow flow) {
        return new ErrorPresenter(flow);
    }
}
