/*
 * Builds StatementLoader instances for Dagger: get() asks the held provider for a
 * StatementRepository and passes it to newInstance, which constructs a new loader each time.
 * create and newInstance are static helpers that wrap a provider or take a repository directly.
 */
package app.chat.bank.features.transactions.domain;

import app.chat.bank.transactions.api.StatementRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionsDomainFactory implements Factory<StatementLoader> {
    private final Provider<StatementRepository> provider;

    public TransactionsDomainFactory(Provider<StatementRepository> provider) {
        this.provider = provider;
    }

    public static TransactionsDomainFactory create(Provider<StatementRepository> provider) {
        return new TransactionsDomainFactory(provider);
    }

    public static StatementLoader newInstance(StatementRepository statementRepository) {
        return new StatementLoader(statementRepository);
    }

    @Override
    public StatementLoader get() {
        // The provider is queried on every get(), not once at construction.
        return newInstance(this.provider.get());
    }
}
