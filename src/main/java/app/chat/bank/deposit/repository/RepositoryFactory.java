/*
 * Assembles a DepositFromOtherBankRepository from a CardApi and a ThreeDsApi. get() resolves the
 * card API first, then the ThreeDsApi, and constructs a new repository each time with no null
 * checks of its own.
 */
package app.chat.bank.deposit.repository;

import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DepositFromOtherBankRepository> {
    private final Provider<CardApi> apiServiceProvider;
    private final Provider<ThreeDsApi> repositoryProvider;

    public RepositoryFactory(Provider<CardApi> apiServiceProvider, Provider<ThreeDsApi> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<CardApi> apiServiceProvider, Provider<ThreeDsApi> repositoryProvider) {
        return new RepositoryFactory(apiServiceProvider, repositoryProvider);
    }

    /**
     * Arguments follow the constructor order, card API first and ThreeDsApi second; because the
     * two types differ, swapping them fails to compile.
     */
    public static DepositFromOtherBankRepository newInstance(CardApi apiService, ThreeDsApi repository) {
        return new DepositFromOtherBankRepository(apiService, repository);
    }

    @Override
    public DepositFromOtherBankRepository get() {
        return newInstance(apiServiceProvider.get(), repositoryProvider.get());
    }
}
