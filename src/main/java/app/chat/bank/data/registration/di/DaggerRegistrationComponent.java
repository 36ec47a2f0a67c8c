/*
 * Builds the presenters for the registration screens from a small graph of shared objects. The
 * builder requires a non-null AppComponent, and the constructor wires the memoized providers once
 * in initialize. Each getter then returns a new presenter fed from those providers. Within one
 * component, the flow, API, repository, interactor and router objects are each created at most
 * once and shared by every presenter it returns. Only the create-credentials presenter reads from
 * AppComponent, to get a context.
 */
package app.chat.bank.data.registration.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.data.registration.remote.RegistrationApi;
import app.chat.bank.data.registration.remote.RegistrationDataFactory;
import app.chat.bank.data.registration.remote.RegistrationRepository;
import app.chat.bank.data.registration.repository.RegistrationInteractor;
import app.chat.bank.data.registration.repository.RegistrationStoreFactory;
import app.chat.bank.features.registration.flow.FlowPresenterFactory;
import app.chat.bank.features.registration.flow.RegistrationFlow;
import app.chat.bank.features.registration.flow.RegistrationFlowPresenter;
import app.chat.bank.features.registration.flow.RegistrationInfoHolder;
import app.chat.bank.features.registration.mvp.checkcard.RegistrationCheckCardPresenter;
import app.chat.bank.features.registration.mvp.createcredentials.RegistrationCreateCredentialsPresenter;
import app.chat.bank.features.registration.mvp.enter.RegistrationEnterPresenter;
import app.chat.bank.features.registration.mvp.passport.RegistrationPassportPresenter;
import app.chat.bank.features.registration.mvp.smsconfirm.RegistrationSmsConfirmPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationComponent implements RegistrationPresenters {
    /**
     * Memoized flow object, passed to every presenter getter here, so all screens built by one
     * component see the same instance.
     */
    private Provider<RegistrationFlow> flowProvider;

    private Provider<RegistrationApi> serviceProvider;

    private Provider<RegistrationRepository> dataProvider;

    private Provider<RegistrationInteractor> storeProvider;

    private Provider<RegistrationInfoHolder> routerProvider;

    private final AppComponent appComponent;

    private DaggerRegistrationComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponent) {
        // DoubleCheck makes the first get() build the object and every later get() return that
        // same object. The order is required: the API provider must exist before the repository
        // factory captures it, and the repository provider must exist before the interactor
        // factory captures it, otherwise a factory would hold null and throw on get().
        this.flowProvider = DoubleCheck.provider(RegistrationFlowDependencyFactory.create());
        this.serviceProvider = DoubleCheck.provider(RegistrationServiceFactory.create());
        this.dataProvider = DoubleCheck.provider(RegistrationDataFactory.create(serviceProvider));
        this.storeProvider = DoubleCheck.provider(RegistrationStoreFactory.create(dataProvider));
        // The router object from FlowPresenterFactory is cached like the others, so the presenters
        // that take it share one instance.
        this.routerProvider = DoubleCheck.provider(FlowPresenterFactory.getInstance());
    }


    @Override
    public RegistrationSmsConfirmPresenter getSmsConfirmPresenter() {

        // The first presenter that asks for the interactor triggers the whole API, repository and
        // interactor chain; later presenters reuse it.
        return new RegistrationSmsConfirmPresenter(storeProvider.get(),routerProvider.get(),flowProvider.get());
    }

    @Override
    public RegistrationCheckCardPresenter getCheckCardPresenter() {
        return new RegistrationCheckCardPresenter(storeProvider.get(), routerProvider.get(), flowProvider.get());
    }

    @Override
    public RegistrationCreateCredentialsPresenter getCreateCredentialsPresenter() {
        // A null context from AppComponent throws NullPointerException with this message instead
        // of reaching the presenter.
        return new RegistrationCreateCredentialsPresenter(storeProvider.get(), routerProvider.get(), flowProvider.get(), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public RegistrationFlowPresenter getFlowPresenter() {
        return new RegistrationFlowPresenter(flowProvider.get());
    }

    @Override
    public RegistrationEnterPresenter getEnterPresenter() {
        return new RegistrationEnterPresenter(flowProvider.get());
    }

    @Override
    public RegistrationPassportPresenter getPassportPresenter() {
        return new RegistrationPassportPresenter(storeProvider.get(), routerProvider.get(), flowProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected immediately with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RegistrationPresenters build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRegistrationComponent(appComponent);
        }
    }
}
