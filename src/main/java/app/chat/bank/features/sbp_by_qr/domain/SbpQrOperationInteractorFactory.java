/*
 * Dagger factory that builds an SbpQrOperationInteractor around an OperationRepository taken from
 * a Provider.
 */
package app.chat.bank.features.sbp_by_qr.domain;

import app.chat.bank.data.sbp.operation.OperationRepository;
import javax.inject.Provider;

public final class SbpQrOperationInteractorFactory implements dagger.internal.Factory<SbpQrOperationInteractor> {
    private final Provider<OperationRepository> repositoryProvider;

    public SbpQrOperationInteractorFactory(Provider<OperationRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static SbpQrOperationInteractorFactory create(Provider<OperationRepository> provider) {
        return new SbpQrOperationInteractorFactory(provider);
    }

    public static SbpQrOperationInteractor newInstance(OperationRepository operationRepository) {
        return new SbpQrOperationInteractor(operationRepository);
    }

    @Override
    public SbpQrOperationInteractor get() {
        // Every get() creates a new interactor and asks the provider for the repository again;
        // newInstance builds one directly when a repository is already at hand.
        return newInstance(this.repositoryProvider.get());
    }
}
