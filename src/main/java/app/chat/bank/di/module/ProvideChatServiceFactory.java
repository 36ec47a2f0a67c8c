package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.api.TransactionsApi;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.models.session.SessionData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a TransactionsPageLoader from three dependencies. Nothing is cached here, so each get()
 * resolves all three providers and calls the module again.
 */
public final class ProvideChatServiceFactory implements Factory<TransactionsPageLoader> {
    private final NetworkModule module;
    private final Provider<TransactionsApi> repositoryProvider;
    private final Provider<PaymentDraft> storeProvider;
    private final Provider<SessionData> settingsProvider;

    public ProvideChatServiceFactory(NetworkModule networkModule, Provider<TransactionsApi> provider, Provider<PaymentDraft> storeProvider, Provider<SessionData> provider3) {
        this.module = networkModule;
        this.repositoryProvider = provider;
        this.storeProvider = storeProvider;
        this.settingsProvider = provider3;
    }

    public static ProvideChatServiceFactory create(NetworkModule networkModule, Provider<TransactionsApi> provider, Provider<PaymentDraft> storeProvider, Provider<SessionData> provider3) {
        return new ProvideChatServiceFactory(networkModule, provider, storeProvider, provider3);
    }

    /**
     * Static form for callers that already hold the dependencies. A null from provideTransactionsPageLoader
     * fails fast with NullPointerException instead of being injected.
     */
    public static TransactionsPageLoader provideTransactionsPageLoader(NetworkModule networkModule, TransactionsApi dataUserRepository, PaymentDraft basketChatStore, SessionData sessionData) {
        return Preconditions.checkNotNull(networkModule.provideTransactionsPageLoader(dataUserRepository, basketChatStore, sessionData), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransactionsPageLoader get() {
        // Providers are resolved left to right, in constructor-parameter order.
        return provideTransactionsPageLoader(this.module, this.repositoryProvider.get(), this.storeProvider.get(), this.settingsProvider.get());
    }
}
