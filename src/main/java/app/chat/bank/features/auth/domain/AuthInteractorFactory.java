/*
 * Supplies AuthInteractor instances for injection from a SessionStore provider and an
 * AuthRepository provider. create wraps the providers. provide builds an interactor from ready
 * values. get resolves both providers on each call and forwards the results to provide.
 */
package app.chat.bank.features.auth.domain;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.auth.data.AuthRepository;
import javax.inject.Provider;

public final class AuthInteractorFactory implements dagger.internal.Factory<AuthInteractor> {
    /**
     * Despite the name tokenStorage, this field holds the SessionStore provider passed in as
     * sessionStore.
     */
    private final Provider<SessionStore> tokenStorage;
    private final Provider<AuthRepository> authRepository;

    public AuthInteractorFactory(Provider<SessionStore> sessionStore, Provider<AuthRepository> authRepository) {
        this.tokenStorage = sessionStore;
        this.authRepository = authRepository;
    }

    public static AuthInteractorFactory create(Provider<SessionStore> sessionStore, Provider<AuthRepository> authRepository) {
        return new AuthInteractorFactory(sessionStore, authRepository);
    }

    public static AuthInteractor provide(SessionStore sessionStore, AuthRepository authRepository) {
        return new AuthInteractor(sessionStore, authRepository);
    }

    @Override
    public AuthInteractor get() {
        // The order is session store first, then repository, matching provide and the
        // AuthInteractor constructor.
        return provide(this.tokenStorage.get(), this.authRepository.get());
    }
}
