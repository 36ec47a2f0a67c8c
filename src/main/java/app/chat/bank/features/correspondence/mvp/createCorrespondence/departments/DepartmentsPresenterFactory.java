/*
 * Builds DepartmentsPresenter objects for Dagger from three held providers: a departments
 * repository, Resources and the correspondence flow. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs. Each get() pulls one value from each
 * provider in order and passes them to newInstance, which calls the presenter constructor. Callers
 * that already hold the three dependencies can call newInstance directly and skip the providers.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepartmentsPresenterFactory implements Factory<DepartmentsPresenter> {
    private final Provider<app.chat.bank.correspondence.data.DepartmentsRepository> repositoryProvider;
    private final Provider<android.content.res.Resources> resourcesProvider;
    private final Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider;

    public DepartmentsPresenterFactory(Provider<app.chat.bank.correspondence.data.DepartmentsRepository> repositoryProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public DepartmentsPresenter get() {
        // A new presenter is made on every call. Whether the repository, resources and flow are
        // shared between presenters depends on how their providers are scoped, not on this
        // factory.
        return newInstance(repositoryProvider.get(), resourcesProvider.get(), flowProvider.get());
    }

    public static DepartmentsPresenterFactory create(Provider<app.chat.bank.correspondence.data.DepartmentsRepository> repositoryProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<app.chat.bank.features.correspondence.flow.CorrespondenceFlow> flowProvider) {
        return new DepartmentsPresenterFactory(repositoryProvider, resourcesProvider, flowProvider);
    }

    public static DepartmentsPresenter newInstance(app.chat.bank.correspondence.data.DepartmentsRepository repository, android.content.res.Resources resources, app.chat.bank.features.correspondence.flow.CorrespondenceFlow flow) {
        return new DepartmentsPresenter(repository, resources, flow);
    }
}
