/*
 * Builds OperationsCatalog objects for Dagger. The two providers are kept from construction, and
 * each get() pulls a PreferencesStore and a TemplatesRepository from them. It passes both to
 * newInstance, which calls the constructor directly.
 */
package app.chat.bank.features.operations.domain;

import app.chat.bank.templates.data.TemplatesRepository;
import app.chat.bank.tools.utils.PreferencesStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OperationsInteractorFactory implements Factory<OperationsCatalog> {
    private final Provider<PreferencesStore> utilsProvider;

    private final Provider<TemplatesRepository> gatewayProvider;

    public OperationsInteractorFactory(Provider<PreferencesStore> provider, Provider<TemplatesRepository> gatewayProvider) {
        this.utilsProvider = provider;
        this.gatewayProvider = gatewayProvider;
    }

    public static OperationsInteractorFactory create(Provider<PreferencesStore> provider, Provider<TemplatesRepository> gatewayProvider) {
        return new OperationsInteractorFactory(provider, gatewayProvider);
    }

    public static OperationsCatalog newInstance(PreferencesStore preferencesStore, TemplatesRepository templatesRepository) {
        return new OperationsCatalog(preferencesStore, templatesRepository);
    }

    @Override // javax.inject.Provider
    public OperationsCatalog get() {
        // Nothing is cached here, so each call builds a new catalog from whatever the two
        // providers return at that moment.
        return newInstance(this.utilsProvider.get(), this.gatewayProvider.get());
    }
}
