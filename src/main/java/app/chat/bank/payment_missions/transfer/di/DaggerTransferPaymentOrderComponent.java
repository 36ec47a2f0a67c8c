/*
 * Injects the two transfer payment order fragments. The component reaches AppComponent only
 * through two small uncached providers made in initialize, and it also exposes itself through a
 * provider. A fragment passed to onPaymentOrderSelected gets a new presenter factory holding those
 * two providers, so the store lookups run only when that factory calls get(). A fragment passed to
 * onPaymentOrderFlowSelected gets the provider that returns this component as its
 * TransferPaymentOrderListener.
 */
package app.chat.bank.payment_missions.transfer.di;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderFlowFragment;
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderFlowFragmentMembers;
import app.chat.bank.features.payment_missions.transfer.mvp.TransferPaymentOrderFragment;
import app.chat.bank.features.payment_missions.transfer.mvp.TransferPaymentOrderFragmentMembers;
import app.chat.bank.features.payment_missions.transfer.mvp.TransferPaymentOrderPresenterFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransferPaymentOrderComponent implements TransferPaymentOrderListener {
    /**
     * Provider returning this component itself, which lets the flow fragment reach it through the
     * listener interface.
     */
    private Provider<TransferPaymentOrderListener> componentProvider;

    private Provider<SessionStore> storageProvider;

    /**
     * Yields appComponent.getCommonStore() each time get() is called, with no caching.
     */
    private Provider<AccountsRepository> apiProvider;

    private DaggerTransferPaymentOrderComponent(AppComponent appComponent) {
        initialize(appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    private TransferPaymentOrderPresenterFactory createPresenter() {
        // Builds a new factory for each injection and passes the providers rather than their
        // values, so each lookup is deferred and repeated on every get().
        return new TransferPaymentOrderPresenterFactory(apiProvider, storageProvider);
    }

    private void initialize(final AppComponent appComponent) {
        this.apiProvider = new ApiProvider(appComponent);
        this.storageProvider = new StorageProvider(appComponent);
        // InstanceFactory wraps this component, so every get() returns the same object.
        this.componentProvider = InstanceFactory.create(this);
    }

    private TransferPaymentOrderFlowFragment applyFlowInjection(TransferPaymentOrderFlowFragment instance) {
        // The flow fragment receives the provider, not the component, so it obtains the listener
        // when it calls get().
        TransferPaymentOrderFlowFragmentMembers.injectPresenter(instance, componentProvider);
        return instance;
    }

    private TransferPaymentOrderFragment applyInjection(TransferPaymentOrderFragment instance) {
        TransferPaymentOrderFragmentMembers.injectPresenterFactory(instance, createPresenter());
        return instance;
    }

    @Override
    public void onPaymentOrderSelected(TransferPaymentOrderFragment fragment) {
        this.applyInjection(fragment);
    }

    @Override
    public void onPaymentOrderFlowSelected(TransferPaymentOrderFlowFragment fragment) {
        this.applyFlowInjection(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TransferPaymentOrderListener build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTransferPaymentOrderComponent(appComponent);
        }
    }

    /**
     * Uncached provider: every get() calls getCommonStore again and throws NullPointerException
     * with the message if the result is null.
     */
    private static class ApiProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ApiProvider, but it reads getCardStore on every get().
     */
    private static class StorageProvider implements Provider<SessionStore> {
        private final AppComponent appComponent;

        StorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
