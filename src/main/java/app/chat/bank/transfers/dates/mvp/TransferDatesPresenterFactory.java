/*
 * Dagger factory for TransferDatesPresenter: create wraps a provider of TransferDatesProvider, and
 * get pulls from it and passes the result to newInstance, which can also be called directly with a
 * ready dependency.
 */
package app.chat.bank.transfers.dates.mvp;

import app.chat.bank.transferdates.TransferDatesProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferDatesPresenterFactory implements Factory<TransferDatesPresenter> {
    private final Provider<TransferDatesProvider> repositoryProvider;

    public TransferDatesPresenterFactory(Provider<TransferDatesProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TransferDatesPresenter get() {
        // Each call asks the provider again and builds a new presenter; this class caches nothing.
        return newInstance(repositoryProvider.get());
    }

    public static TransferDatesPresenterFactory create(Provider<TransferDatesProvider> repositoryProvider) {
        return new TransferDatesPresenterFactory(repositoryProvider);
    }

    public static TransferDatesPresenter newInstance(TransferDatesProvider transferDatesRepository) {
        return new TransferDatesPresenter(transferDatesRepository);
    }
}
