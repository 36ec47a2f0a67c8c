/*
 * Adapts SettingsFlowModule.provideSettingsRouter to a Provider: get() draws a SettingsInteractor
 * from the held provider and asks the module for a router. The factory does no caching itself;
 * DaggerSettingsComponent wraps it in DoubleCheck so the router is built once.
 */
package app.chat.bank.settings.di;

import app.chat.bank.features.settings.flow.SettingsRouter;
import app.chat.bank.settings.domain.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRouterFactory implements Factory<SettingsRouter> {
    private final SettingsFlowModule settingsModule;
    private final Provider<SettingsInteractor> interactorProvider;

    public SettingsRouterFactory(SettingsFlowModule settingsModule, Provider<SettingsInteractor> interactorProvider) {
        this.settingsModule = settingsModule;
        this.interactorProvider = interactorProvider;
    }

    public static SettingsRouterFactory create(SettingsFlowModule settingsModule, Provider<SettingsInteractor> interactorProvider) {
        return new SettingsRouterFactory(settingsModule, interactorProvider);
    }

    public static SettingsRouter provideFlowPresenter(SettingsFlowModule settingsModule, SettingsInteractor settingsInteractor) {
        // A null from the module method becomes a NullPointerException here, so callers never
        // receive a null router.
        return Preconditions.checkNotNull(settingsModule.provideSettingsRouter(settingsInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsRouter get() {
        return provideFlowPresenter(settingsModule, interactorProvider.get());
    }
}
