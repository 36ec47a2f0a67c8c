/*
 * Produces a TariffsInteractor. get resolves a TariffsRepository from the stored provider on each
 * call and wraps it through newInstance, which can also be called directly with an existing
 * repository.
 */
package app.chat.bank.di.presenter;

import app.chat.bank.di.data.TariffsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TariffsInteractor> {
    private final Provider<TariffsRepository> repositoryProvider;


    public PresenterFactory(Provider<TariffsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static PresenterFactory create(Provider<TariffsRepository> repositoryProvider) {
        return new PresenterFactory(repositoryProvider);
    }

    public static TariffsInteractor newInstance(TariffsRepository repository) {
        return new TariffsInteractor(repository);
    }


    @Override
    public TariffsInteractor get() {
        return newInstance(repositoryProvider.get());
    }
}
