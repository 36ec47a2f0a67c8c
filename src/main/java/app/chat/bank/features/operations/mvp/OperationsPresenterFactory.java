/*
 * Builds OperationsPresenter objects for Dagger from four providers: a session store, the
 * operations catalog, the item builder and the session state. create and the constructor take them
 * in that order. get() reads each provider once per call and hands the results to newInstance,
 * which passes them to the presenter constructor in the same order.
 */
package app.chat.bank.features.operations.mvp;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.operations.domain.OperationsCatalog;
import app.chat.bank.managers.SessionState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OperationsPresenterFactory implements Factory<OperationsPresenter> {
    private final Provider<OperationsCatalog> interactorProvider;

    private final Provider<OperationItemsBuilder> resourcesProvider;

    private final Provider<SessionState> sessionManagerProvider;

    private final Provider<SessionStore> repositoryProvider;

    /**
     * Fields are assigned by type, not by name: repositoryProvider takes the SessionStore provider
     * and resourcesProvider the OperationItemsBuilder provider, so match by type when editing.
     */
    public OperationsPresenterFactory(Provider<SessionStore> provider, Provider<OperationsCatalog> interactorProvider, Provider<OperationItemsBuilder> provider3, Provider<SessionState> provider4) {
        this.repositoryProvider = provider;
        this.interactorProvider = interactorProvider;
        this.resourcesProvider = provider3;
        this.sessionManagerProvider = provider4;
    }

    public static OperationsPresenterFactory create(Provider<SessionStore> provider, Provider<OperationsCatalog> interactorProvider, Provider<OperationItemsBuilder> provider3, Provider<SessionState> provider4) {
        return new OperationsPresenterFactory(provider, interactorProvider, provider3, provider4);
    }

    public static OperationsPresenter newInstance(SessionStore sessionStore, OperationsCatalog operationsCatalog, OperationItemsBuilder operationItemsBuilder, SessionState sessionState) {
        return new OperationsPresenter(sessionStore, operationsCatalog, operationItemsBuilder, sessionState);
    }

    @Override // javax.inject.Provider
    public OperationsPresenter get() {
        // Providers are read in constructor order on every call, so each presenter gets whatever
        // instances the providers return at that moment.
        return newInstance(this.repositoryProvider.get(), this.interactorProvider.get(), this.resourcesProvider.get(), this.sessionManagerProvider.get());
    }
}
