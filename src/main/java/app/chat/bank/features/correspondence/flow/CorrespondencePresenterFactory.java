/*
 * Builds a CorrespondencePresenter for a given StartScreen, pairing that runtime argument with a
 * CorrespondenceFlow taken from the injected provider. Each create call asks the provider again,
 * so whether the flow is shared depends on its binding.
 */
package app.chat.bank.features.correspondence.flow;

import javax.inject.Provider;

/**
 * Фабрика для создания объектов класса CorrespondencePresenter
 */
public final class CorrespondencePresenterFactory implements CorrespondencePresenter.Factory {

    private final Provider<CorrespondenceFlow> presenterDependencyProvider;

    public CorrespondencePresenterFactory(
            Provider<CorrespondenceFlow> presenterDependencyProvider) {

        this.presenterDependencyProvider = presenterDependencyProvider;
    }

    @Override
    public CorrespondencePresenter create(StartScreen screen) {
        return new CorrespondencePresenter(screen, presenterDependencyProvider.get());
    }
}
