/*
 * Builds settings flow presenters from two sources: the router comes from a provider on each
 * create call, while the caller supplies the start screen. Both are passed to the presenter
 * constructor.
 */
package app.chat.bank.features.settings.flow;

import javax.inject.Provider;

public final class SettingsFlowPresenterFactory implements SettingsFlowPresenter.Factory {
    private final Provider<SettingsRouter> dependencyProvider;

    public SettingsFlowPresenterFactory(Provider<SettingsRouter> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SettingsFlowPresenter create(StartScreen screen) {
        // Each call makes a new presenter and asks the router provider again.
        return new SettingsFlowPresenter(this.dependencyProvider.get(), screen);
    }
}
