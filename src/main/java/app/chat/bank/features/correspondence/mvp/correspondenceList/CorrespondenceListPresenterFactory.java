/*
 * Builds CorrespondenceListPresenter objects from four providers: the correspondence flow, the
 * list loader, a resource provider and session data. create only wraps the providers; get draws
 * one value from each and passes them to newInstance, which calls the presenter constructor in
 * that fixed order.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList;

import app.chat.bank.correspondence.usecase.CorrespondenceListLoader;
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Фабрика для создания объектов класса CorrespondenceListPresenter
 */
public final class CorrespondenceListPresenterFactory implements Factory<CorrespondenceListPresenter> {

    private final Provider<CorrespondenceFlow> flowProvider;

    /**
     * Holds the CorrespondenceListLoader, and serviceProvider holds the SessionData, whatever
     * their field names suggest.
     */
    private final Provider<CorrespondenceListLoader> repositoryProvider;

    private final Provider<ResourceProvider> toolsProvider;

    private final Provider<SessionData> serviceProvider;

    public CorrespondenceListPresenterFactory(
            Provider<CorrespondenceFlow> flowProvider,
            Provider<CorrespondenceListLoader> repositoryProvider,
            Provider<ResourceProvider> toolsProvider,
            Provider<SessionData> serviceProvider) {
        this.flowProvider = flowProvider;
        this.repositoryProvider = repositoryProvider;
        this.toolsProvider = toolsProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CorrespondenceListPresenterFactory create(
            Provider<CorrespondenceFlow> flowProvider,
            Provider<CorrespondenceListLoader> repositoryProvider,
            Provider<ResourceProvider> toolsProvider,
            Provider<SessionData> serviceProvider) {
        return new CorrespondenceListPresenterFactory(
                flowProvider, repositoryProvider, toolsProvider, serviceProvider);
    }

    /**
     * Lets callers build a presenter from ready values without providers; the argument order flow,
     * loader, resources, session must match the constructor.
     */
    public static CorrespondenceListPresenter newInstance(
            CorrespondenceFlow flow,
            CorrespondenceListLoader repository,
            ResourceProvider tools,
            SessionData service) {
        return new CorrespondenceListPresenter(flow, repository, tools, service);
    }

    @Override
    public CorrespondenceListPresenter get() {
        // Every call requests a value from each provider and makes a new presenter, so whether its
        // dependencies are shared between presenters depends on how those providers are bound.
        return newInstance(
                flowProvider.get(),
                repositoryProvider.get(),
                toolsProvider.get(),
                serviceProvider.get());
    }
}
