/*
 * Dagger factory for NoSuitableAccountPresenter whose only dependency is a FastPaymentsFlow
 * provider. The constructor and create only store that provider; get reads it on every call and
 * hands the flow to newInstance, so each call yields a separate presenter.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoSuitableAccountPresenterFactory
        implements Factory<NoSuitableAccountPresenter> {
    private final Provider<FastPaymentsFlow> flowProvider;

    public NoSuitableAccountPresenterFactory(Provider<FastPaymentsFlow> flowProvider) {
        this.flowProvider = flowProvider;
    }

    @Override
    public NoSuitableAccountPresenter get() {
        return newInstance(flowProvider.get());
    }

    public static NoSuitableAccountPresenterFactory create(
            Provider<FastPaymentsFlow> flowProvider) {
        return new NoSuitableAccountPresenterFactory(flowProvider);
    }

    public static NoSuitableAccountPresenter newInstance(FastPaymentsFlow flow) {
        return new NoSuitableAccountPresenter(flow);
    }
}
