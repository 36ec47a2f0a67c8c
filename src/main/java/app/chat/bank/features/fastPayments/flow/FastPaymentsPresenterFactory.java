/*
 * Creates FastPaymentsPresenter instances for Dagger from a FastPaymentsFlow provider. get()
 * resolves the flow on each call and passes it to newInstance, so each get() builds a new
 * presenter.
 */
package app.chat.bank.features.fastPayments.flow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FastPaymentsPresenterFactory implements Factory<FastPaymentsPresenter> {

    private final Provider<FastPaymentsFlow> dataProvider;

    public FastPaymentsPresenterFactory(Provider<FastPaymentsFlow> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static FastPaymentsPresenterFactory create(Provider<FastPaymentsFlow> dataProvider) {
        return new FastPaymentsPresenterFactory(dataProvider);
    }

    /**
     * Usable without a provider when the flow is already at hand.
     */
    public static FastPaymentsPresenter newInstance(FastPaymentsFlow data) {
        return new FastPaymentsPresenter(data);
    }

    @Override
    public FastPaymentsPresenter get() {
        return newInstance(dataProvider.get());
    }
}
