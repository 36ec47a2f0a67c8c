/*
 * Builds the SFM feature's object graph from an AppComponent and injects presenter factories into
 * SfmFlowActivity and DeclinedPaymentsFragment. initialize links the providers once: a Retrofit
 * from AppComponent feeds a cached SfmApi, which feeds per-call SfmRepository and SfmInteractor
 * objects, while a single cached SfmFlow is shared by both injected factories. The component keeps
 * only the providers, not the AppComponent, so each AppComponent getter runs lazily when a
 * provider's get() is reached. A null from any getter throws NullPointerException at that point
 * rather than when the component is built.
 */
package app.chat.bank.sfm.di;

import android.content.Context;

import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.sfm.domain.SfmInteractor;
import app.chat.bank.features.sfm.domain.SfmInteractorFactory;
import app.chat.bank.features.sfm.flow.SfmFlow;
import app.chat.bank.features.sfm.flow.SfmFlowActivity;
import app.chat.bank.features.sfm.flow.SfmFlowActivityMembersInjector;
import app.chat.bank.features.sfm.flow.SfmFlowPresenterFactory;
import app.chat.bank.features.sfm.mvp.declined_payments.DeclinedPaymentsFragment;
import app.chat.bank.features.sfm.mvp.declined_payments.DeclinedPaymentsFragmentMembersInjector;
import app.chat.bank.features.sfm.mvp.declined_payments.DeclinedPaymentsPresenterFactory;
import app.chat.bank.sfm.data.SfmApi;
import app.chat.bank.sfm.data.SfmRemoteDataSourceFactory;
import app.chat.bank.sfm.data.SfmRepository;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerSfmComponent implements SfmComponent {
    private Provider<ResourceProvider> errorHandlerProvider;
    private Provider<SfmApi> sfmApiProvider;
    private Provider<Context> contextProvider;
    private Provider<PreferencesStore> mapperProvider;
    private Provider<LogoutInteractor> configProvider;
    /**
     * Unscoped: each get() yields a new SfmInteractor over a new SfmRepository, though both sit on
     * the one cached SfmApi.
     */
    private Provider<SfmInteractor> interactorProvider;
    private Provider<SfmFlow> sfmFlowProvider;
    /**
     * Supplies the Retrofit from getRetrofitAlt and is the only input of sfmApiProvider.
     */
    private Provider<Retrofit> appComponent;
    private Provider<SfmRepository> remoteDataSourceProvider;

    public static SfmComponentBuilder builder() { return new SfmComponentBuilder(); }

    /**
     * A new presenter factory per injection, but it receives the providers themselves, so every
     * factory shares the cached SfmFlow.
     */
    private DeclinedPaymentsPresenterFactory newDeclinedPaymentsPresenter() {
        return new DeclinedPaymentsPresenterFactory(interactorProvider, sfmFlowProvider);
    }

    /**
     * Takes four providers, including configProvider, which initialize assigns last; this runs
     * only after construction, so all four are set by then.
     */
    private SfmFlowPresenterFactory newSfmFlowPresenter() {
        return new SfmFlowPresenterFactory(sfmFlowProvider, configProvider, errorHandlerProvider, interactorProvider);
    }

    /**
     * Each factory keeps the provider references it is given, so assignments follow dependencies:
     * appComponent before sfmApiProvider, which precedes remoteDataSourceProvider, and
     * interactorProvider and errorHandlerProvider before sfmFlowProvider. configProvider has no
     * dependents in this method, so it can come last.
     */
    private void initialize(SfmModule sfmModule, AppComponent appCompArgument) {
        appComponent = new RetrofitProvider(appCompArgument);
        // DoubleCheck makes the SfmApi one instance per component, built from Retrofit on first
        // use.
        sfmApiProvider = DoubleCheck.provider(SfmApiFactory.create(sfmModule, appComponent));
        remoteDataSourceProvider = SfmRemoteDataSourceFactory.create(sfmApiProvider);
        mapperProvider = new MapperProvider(appCompArgument);
        interactorProvider = SfmInteractorFactory.create(remoteDataSourceProvider, mapperProvider);
        contextProvider = new ContextProvider(appCompArgument);
        errorHandlerProvider = ContextStoreFactory.create(contextProvider);
        // Also cached: the first get() builds the SfmFlow from one interactor and one
        // ResourceProvider, and later calls return that same object.
        sfmFlowProvider = DoubleCheck.provider(SfmFlowFactory.create(sfmModule, interactorProvider, errorHandlerProvider));
        configProvider = new SfmConfigProvider(appCompArgument);
    }

    private DeclinedPaymentsFragment injectDeclinedPaymentsFragment(DeclinedPaymentsFragment fragment) {
        DeclinedPaymentsFragmentMembersInjector.injectPresenterFactory(fragment, newDeclinedPaymentsPresenter());
        return fragment;
    }

    private SfmFlowActivity injectSfmFlowActivity(SfmFlowActivity activity) {
        SfmFlowActivityMembersInjector.injectPresenterFactory(activity, newSfmFlowPresenter());
        return activity;
    }

    @Override
    public void injectDeclinedPayments(DeclinedPaymentsFragment declinedPaymentsFragment) { injectDeclinedPaymentsFragment(declinedPaymentsFragment); }

    @Override
    public void injectSfmFlow(SfmFlowActivity sfmFlowActivity) { injectSfmFlowActivity(sfmFlowActivity); }

    /**
     * No AppComponent field is kept; only the private provider classes built in initialize hold
     * it.
     */
    private DaggerSfmComponent(SfmModule sfmModule, AppComponent appCompArgument) { initialize(sfmModule, appCompArgument); }

    public static final class SfmComponentBuilder {
        private AppComponent appComponent;
        private SfmModule sfmModule;

        public SfmComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SfmComponent build() {
            // The builder has no setter for the module, so build always creates a default
            // SfmModule.
            if (this.sfmModule == null) {
                this.sfmModule = new SfmModule();
            }
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerSfmComponent(this.sfmModule, this.appComponent);
        }

        private SfmComponentBuilder() { }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MapperProvider implements Provider<PreferencesStore> {
        private final AppComponent appComponent;

        MapperProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public PreferencesStore get() {
            // Returns AppComponent's getStringProvider result as the PreferencesStore that
            // SfmInteractorFactory takes.
            return Preconditions.checkNotNull(this.appComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SfmConfigProvider implements Provider<LogoutInteractor> {
        private final AppComponent appComponent;

        SfmConfigProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public LogoutInteractor get() {
            // Returns the auth store as the LogoutInteractor, which only the flow presenter
            // factory receives.
            return Preconditions.checkNotNull(this.appComponent.getAuthStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public Retrofit get() {
            // Only the cached sfmApiProvider calls this, so it is reached once per component, on
            // the first SfmApi request.
            return Preconditions.checkNotNull(this.appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
