/*
 * Supplies an AuthFlow: get() resolves an AuthInteractor from its provider and passes it, with the
 * AuthModule, to provideAuthFlow, which builds the flow through AuthModule.provideAuthFlow.
 */
package app.chat.bank.auth.di;

import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.features.auth.flow.AuthFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFlowFactory implements Factory<AuthFlow> {
    private final AuthModule module;
    private final Provider<AuthInteractor> interactorProvider;

    public AuthFlowFactory(AuthModule module, Provider<AuthInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AuthFlow get() {
        // The interactor is fetched on every get(); any caching depends on the provider passed in,
        // which DaggerAuthComponent wraps in DoubleCheck.
        return provideAuthFlow(module, interactorProvider.get());
    }

    public static AuthFlowFactory create(AuthModule module, Provider<AuthInteractor> interactorProvider) {
        return new AuthFlowFactory(module, interactorProvider);
    }

    public static AuthFlow provideAuthFlow(AuthModule instance, AuthInteractor interactor) {
        return Preconditions.checkNotNull(instance.provideAuthFlow(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
