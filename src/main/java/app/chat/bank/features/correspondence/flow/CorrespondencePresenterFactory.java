package app.chat.bank.features.correspondence.flow;

/**
 * Фабрика для создания объектов класса CorrespondencePresenter
 */
public final class CorrespondencePresenterFactory implements CorrespondencePresenter.Factory {

    private final e.a.a<CorrespondenceFlow> presenterDependencyProvider;

    public CorrespondencePresenterFactory(
            e.a.a<CorrespondenceFlow> presenterDependencyProvider) {

        this.presenterDependencyProvider = presenterDependencyProvider;
    }

    @Override
    public CorrespondencePresenter create(StartScreen screen) {
        // The screen comes from the caller, while the flow is fetched anew on every create, so
        // each presenter receives whatever the dependency returns at that moment.
        return new CorrespondencePresenter(screen, presenterDependencyProvider.get());
    }
}
