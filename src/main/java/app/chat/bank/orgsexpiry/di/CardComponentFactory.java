/*
 * Builds the organizations-expiry component: a Builder takes the AppComponent, initialize()
 * assembles providers from it, and the two inject methods hand presenter providers to the screen
 * fragment and the flow fragment. Values that come from the application (session store, accounts,
 * payment screen state, context) are read through small adapter providers that call the
 * AppComponent on each request and reject null. The flow is memoized, while the other providers
 * are used as their factories create them. build() must run with an AppComponent set, or it
 * throws.
 */
package app.chat.bank.orgsexpiry.di;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlow;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlowFragment;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlowFragmentInjector;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlowPresenter;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlowPresenterFactory;
import app.chat.bank.features.organizations_expiry.mvp.OrgsExpiryFragment;
import app.chat.bank.features.organizations_expiry.mvp.OrgsExpiryFragmentInjector;
import app.chat.bank.features.organizations_expiry.mvp.OrgsExpiryPresenter;
import app.chat.bank.features.organizations_expiry.mvp.OrgsExpiryPresenterFactory;
import app.chat.bank.orgsexpiry.model.ConfigFactory;
import app.chat.bank.orgsexpiry.model.OrganizationExpiryInteractor;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the organizations-expiry flow and its screen. One OrgsExpiryFlow is shared by the flow
 * fragment and the screen for the life of this component.
 */
public final class CardComponentFactory implements OrgsExpiryComponent {

    /**
     * Wrapped in DoubleCheck, so provideFlow runs at most once, on the first get(), and later gets
     * return that same flow from any thread.
     */
    private Provider<OrgsExpiryFlow> flowProvider;

    private Provider<OrgsExpiryFlowPresenter> flowPresenterProvider;

    private Provider<OrganizationExpiryInteractor> interactorProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OrgsExpiryPresenter> presenterProvider;

    private CardComponentFactory(final OrgsExpiryFlowModule flowModule, final AppComponent appComponent) {
        initialize(flowModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final OrgsExpiryFlowModule flowModule, final AppComponent appComponent) {
        this.flowProvider = DoubleCheck.provider(new Provider<OrgsExpiryFlow>() {
            @Override
            public OrgsExpiryFlow get() {
                // A null flow from the module fails at first use with a NullPointerException
                // carrying this message.
                return Preconditions.checkNotNull(flowModule.provideFlow(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        // Receives the memoized flowProvider, not a flow, so nothing is built until a presenter is
        // requested.
        this.flowPresenterProvider = OrgsExpiryFlowPresenterFactory.create(flowProvider);
        // The three adapters defer to the AppComponent, so the session store, accounts repository
        // and payment screen state are looked up whenever the interactor factory asks, not here.
        this.interactorProvider = ConfigFactory.create(new SessionStoreProvider(appComponent),
                new AccountsRepositoryProvider(appComponent), new PaymentScreenStateProvider(appComponent));
        // The context is likewise fetched from the AppComponent on demand through ContextProvider.
        this.resourceProvider = ContextStoreFactory.create(new ContextProvider(appComponent));
        this.presenterProvider = OrgsExpiryPresenterFactory.create(flowProvider, interactorProvider, resourceProvider);
    }

    @Override
    public void injectOrgsExpiry(OrgsExpiryFragment fragment) {
        // Passes the provider itself; when the presenter is created is left to the injector.
        OrgsExpiryFragmentInjector.injectFragment(fragment, presenterProvider);
    }

    @Override
    public void injectFlow(OrgsExpiryFlowFragment fragment) {
        OrgsExpiryFlowFragmentInjector.injectFragment(fragment, flowPresenterProvider);
    }

    public static final class Builder {
        private OrgsExpiryFlowModule flowModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null component is rejected at once with a NullPointerException.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public OrgsExpiryComponent build() {
            // No Builder method sets flowModule, so build() always supplies a fresh default
            // OrgsExpiryFlowModule.
            if (flowModule == null) {
                this.flowModule = new OrgsExpiryFlowModule();
            }
            // Throws IllegalStateException when appComponent(...) was never called, before any
            // provider is made.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CardComponentFactory(flowModule, appComponent);
        }
    }

    /**
     * Each adapter keeps only the AppComponent and calls its getter on every get(); a null result
     * throws NullPointerException with the message given.
     */
    private static class SessionStoreProvider implements Provider<SessionStore> {
        private final AppComponent appComponent;

        SessionStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStore get() {
            // Maps getCardStore() to the SessionStore the interactor factory takes.
            return Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AccountsRepositoryProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        AccountsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            // AccountsRepository is served by getCommonStore().
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PaymentScreenStateProvider implements Provider<PaymentScreenState> {
        private final AppComponent appComponent;

        PaymentScreenStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentScreenState get() {
            return Preconditions.checkNotNull(appComponent.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
