/*
 * A Dagger Factory: create() or the constructor stores the repository provider, and each get()
 * call then builds an interactor from it.
 */
package app.chat.bank.contractorstatus;

import app.chat.bank.data.global.ContractorRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ContractorStatusInteractor over the repository the provider gives at get() time.
 */
public final class GlobalFactory implements Factory<ContractorStatusInteractor> {
    private final Provider<ContractorRepository> contractorRepositoryProvider;

    public GlobalFactory(Provider<ContractorRepository> contractorRepositoryProvider) {
        this.contractorRepositoryProvider = contractorRepositoryProvider;
    }

    @Override
    public ContractorStatusInteractor get() {
        // Nothing is cached, so every call makes a new interactor and asks the provider again.
        return new ContractorStatusInteractor(contractorRepositoryProvider.get());
    }

    public static GlobalFactory create(Provider<ContractorRepository> contractorRepositoryProvider) {
        return new GlobalFactory(contractorRepositoryProvider);
    }
}
