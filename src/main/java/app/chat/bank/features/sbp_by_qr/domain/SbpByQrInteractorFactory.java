/*
 * Dagger factory that builds an SbpQrTransferInteractor from an SbpOrgRepository, an
 * AccountsRepository and a SessionStore, each taken from its own Provider.
 */
package app.chat.bank.features.sbp_by_qr.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.data.sbp.operation.SbpOrgRepository;
import app.chat.bank.di.client.SessionStore;
import javax.inject.Provider;

public final class SbpByQrInteractorFactory implements dagger.internal.Factory<SbpQrTransferInteractor> {
    private final Provider<AccountsRepository> configProvider;
    private final Provider<SessionStore> analyticsProvider;
    private final Provider<SbpOrgRepository> gatewayProvider;

    /**
     * gatewayProvider supplies the SbpOrgRepository, configProvider the AccountsRepository and
     * analyticsProvider the SessionStore, in the same order that newInstance passes them on.
     */
    public SbpByQrInteractorFactory(Provider<SbpOrgRepository> provider, Provider<AccountsRepository> configProvider, Provider<SessionStore> provider3) {
        this.gatewayProvider = provider;
        this.configProvider = configProvider;
        this.analyticsProvider = provider3;
    }

    public static SbpByQrInteractorFactory create(Provider<SbpOrgRepository> provider, Provider<AccountsRepository> configProvider, Provider<SessionStore> provider3) {
        return new SbpByQrInteractorFactory(provider, configProvider, provider3);
    }

    public static SbpQrTransferInteractor newInstance(SbpOrgRepository sbpOrgRepository, AccountsRepository accountsRepository, SessionStore sessionStore) {
        return new SbpQrTransferInteractor(sbpOrgRepository, accountsRepository, sessionStore);
    }

    @Override
    public SbpQrTransferInteractor get() {
        // Each call asks all three providers again and builds a new interactor; whether the
        // dependencies are shared depends on the providers' scopes.
        return newInstance(this.gatewayProvider.get(), this.configProvider.get(), this.analyticsProvider.get());
    }
}
