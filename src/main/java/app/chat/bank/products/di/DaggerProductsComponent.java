/*
 * Builds the presenters for the products screens. Only the flow object is created once per
 * component; it is memoized in initialize and shared by both getters. Everything else is fetched
 * from AppComponent or constructed anew each time getPresenter runs, including the account UI
 * mapper with its resource provider and both interactors. Two presenters therefore share the flow
 * and whatever AppComponent returns, but not the mapper or the interactors. Each AppComponent
 * lookup is wrapped in a check that throws NullPointerException with a fixed message when the
 * lookup returns null.
 */
package app.chat.bank.products.di;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.products.domain.DeclinedPaymentsInteractor;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.features.products.flow.FlowPresenterFactory;
import app.chat.bank.features.products.flow.ProductsFlow;
import app.chat.bank.features.products.flow.ProductsFlowPresenter;
import app.chat.bank.features.products.list.mvp.AccountUiMapper;
import app.chat.bank.features.products.list.mvp.ProductsPresenter;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductsComponent implements ProductsProvider {

    /**
     * Memoized through DoubleCheck: the first get() builds the ProductsFlow and later calls return
     * it.
     */
    private Provider<ProductsFlow> flowPresenterProvider;
    /**
     * Kept as a field because every lookup happens lazily inside the factory methods, not in the
     * constructor.
     */
    private final AppComponent appComponent;

    private DaggerProductsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountUiMapper createAccountUiMapper() {
        // Combines resources from AppComponent with a ResourceProvider from createAmountFormatter,
        // which in turn needs the context.
        return new AccountUiMapper(Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"), createAmountFormatter());
    }

    private DeclinedPaymentsInteractor createProductsInteractor() {
        // Gathers five objects from AppComponent in argument order; a null from any of them throws
        // before the interactor is built.
        return new DeclinedPaymentsInteractor(Preconditions.checkNotNull(appComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAuthStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private ResourceProvider createAmountFormatter() {
        // Wraps the AppComponent context; it runs once per mapper, so each mapper gets its own
        // ResourceProvider.
        return new ResourceProvider(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private ServerOptionsInteractor createServerOptionsInteractor() {
        // Combines the options manager and the settings store, each checked for null.
        return new ServerOptionsInteractor(Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final AppComponent appComponent) {
        // This is the only provider built up front; every other dependency is built on demand.
        this.flowPresenterProvider = DoubleCheck.provider(FlowPresenterFactory.create());
    }

    @Override
    public ProductsFlowPresenter getFlowPresenter() {
        // Each call returns a new presenter around the same cached ProductsFlow.
        return new ProductsFlowPresenter(flowPresenterProvider.get());

    }

    @Override
    public ProductsPresenter getPresenter() {
        // Arguments are evaluated left to right, so a null card store fails before the mapper or
        // interactors are built. Each call creates a new mapper and two new interactors while
        // reusing the cached flow.
        return new ProductsPresenter(Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"),createAccountUiMapper(),Preconditions.checkNotNull(appComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method"), flowPresenterProvider.get(),Preconditions.checkNotNull(appComponent.getNetworkConfig(), "Cannot return null from a non-@Nullable component method"), createProductsInteractor(),Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"),createServerOptionsInteractor());

    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ProductsProvider build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProductsComponent(appComponent);
        }
    }
}
