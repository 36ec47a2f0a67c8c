package app.chat.bank.features.transactions.domain;

import app.chat.bank.transactions.api.StatementRepository;
import dagger.internal.Factory;

/**
 * Builds a StatementLoader from the repository supplied through the held dependency.
 */
public final class TransactionsDomainFactory implements Factory<StatementLoader> {
    private final e.a.a<StatementRepository> provider;

    public TransactionsDomainFactory(e.a.a<StatementRepository> provider) {
        this.provider = provider;
    }

    public static TransactionsDomainFactory create(e.a.a<StatementRepository> provider) {
        return new TransactionsDomainFactory(provider);
    }

    public static StatementLoader newInstance(StatementRepository statementRepository) {
        return new StatementLoader(statementRepository);
    }

    /**
     * Every call creates a new StatementLoader, and nothing is cached here.
     */
    @Override
    public StatementLoader get() {
        return newInstance(this.provider.get());
    }
}
