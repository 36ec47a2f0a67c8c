/*
 * Wires together the objects behind the payment-order draft screens and fills the presenter slot
 * of the drafts list, comment, payer and recipient fragments. A caller gets a Builder, supplies
 * the application-wide AppComponent, and build() runs initialize once. initialize chains Dagger
 * providers so that the Retrofit draft service feeds the draft gateway, the domain repository and
 * the draft strategy. Providers wrapped in DoubleCheck hand out one shared instance per component,
 * so every fragment injected by the same component reaches the same repositories and flow data.
 * After construction, the four public inject methods are the only entry points.
 */
package app.chat.bank.payment_missions.api.payers;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.drafts.data.AlternateDraftsRepositoryImpl;
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.data.DraftRetrofitService;
import app.chat.bank.features.payment_missions.drafts.data.DraftsGatewayFactory;
import app.chat.bank.features.payment_missions.drafts.data.DraftsLocalDataFactory;
import app.chat.bank.features.payment_missions.drafts.domain.DraftsDomainFactory;
import app.chat.bank.features.payment_missions.drafts.flow.DraftsFlowFactory;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.DraftPaymentOrderDetailsDialogConfigurator;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.DraftPaymentOrderDetailsDialogConfiguratorFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.PayButtonTextProvider;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b.PayButtonTextProviderFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.DraftsToolbarStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a.DraftsToolbarStrategyFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersDraftStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersDraftStrategyFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.paymentmissions.drafts.di.DraftsDataModule;
import app.chat.bank.paymentmissions.drafts.di.DraftsRepositoryFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Instances come only from Builder.build() because the constructor is private. Every provider
 * field is assigned once, in initialize, and never reassigned afterwards.
 */
@SuppressWarnings("unused")
public final class PaymentMissionApprovalComponentFactory implements PayersApiMarker {

    /**
     * Not cached, so each get() asks AppComponent for the Context again.
     */
    private Provider<Context> context;

    /**
     * Built from context by ContextStoreFactory. It has no DoubleCheck wrapper here, so this class
     * adds no caching to it.
     */
    private Provider<ResourceProvider> resourceProvider;

    /**
     * Data-layer repository, cached by DoubleCheck. Both the domain repository and the draft
     * strategy are built on it, so they share one instance per component.
     */
    private Provider<DraftRepository> draftRepository;

    /**
     * Domain-layer repository, built from draftRepository and cached. It is passed to both the
     * drafts list and the comment presenter factories.
     */
    private Provider<app.chat.bank.features.payment_missions.drafts.domain.DraftRepository> draftRepositoryProvider;

    /**
     * Backed by appComponent.getAccountModel(), not cached here.
     */
    private Provider<OperationState> operationStateProvider;

    /**
     * Cached, so the drafts, recipient and payer presenter factories built by one component all
     * get the same flow-data instance from get().
     */
    private Provider<PaymentOrdersFlowData> flowData;

    private Provider<BicRepository> bicRepositoryProvider;

    private Provider<AccountsRepository> accountsRepositoryProvider;

    /**
     * Read only while building apiImplProvider.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Retrofit draft service, created by DraftsRepositoryFactory from the data module and cached.
     * Both draftRepository and alternateDraftsRepositoryImplProvider are built on it.
     */
    private Provider<DraftRetrofitService> apiImplProvider;

    /**
     * Backed by appComponent.getResourceHelper() and consumed by the draft gateway.
     */
    private Provider<RequestHeaders> requestHeadersProvider;

    /**
     * Cached repository built from apiImplProvider. Its only consumer here is
     * draftStrategyProvider.
     */
    private Provider<AlternateDraftsRepositoryImpl> alternateDraftsRepositoryImplProvider;

    /**
     * Cached strategy that receives both the data-layer repository and the alternate repository.
     */
    private Provider<PaymentOrdersDraftStrategy> draftStrategyProvider;

    private Provider<DraftsToolbarStrategy> draftsToolbarStrategyProvider;

    private Provider<PayButtonTextProvider> payButtonTextProvider;

    private Provider<DraftPaymentOrderDetailsDialogConfigurator> draftPaymentOrderDetailsDialogConfiguratorProvider;

    /**
     * Handed to the recipient fragment injector as a provider rather than a resolved presenter.
     */
    private Provider<PaymentOrderRecipientPresenter> paySetRecipientPresenterProvider;

    private Provider<PaymentOrdersPayerPresenter> paysetPayerPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter factory on every drafts injection. The factory object is new each
     * time, but the cached providers it wraps are shared, so repositories and flow data stay the
     * same across injections. The raw (Provider) casts pass the last four providers without
     * generic type checks at this call.
     */
    private PaymentMissionDraftsPresenterFactory getPaymentMissionDraftsPresenterFactory() {
        return new PaymentMissionDraftsPresenterFactory(context,
                resourceProvider,
                draftRepositoryProvider,
                operationStateProvider,
                flowData,
                bicRepositoryProvider,
                accountsRepositoryProvider,
                (Provider) draftStrategyProvider,
                (Provider) draftsToolbarStrategyProvider,
                (Provider) payButtonTextProvider,
                (Provider) draftPaymentOrderDetailsDialogConfiguratorProvider
        );
    }

    /**
     * A new factory per comment injection. It needs only the domain repository.
     */
    private PaymentOrdersCommentPresenterFactory getPaymentOrdersCommentPresenterFactory() {
        return new PaymentOrdersCommentPresenterFactory(draftRepositoryProvider);
    }

    /**
     * Line order matters here. Each factory call reads fields set on earlier lines, so moving a
     * line above the one that assigns its input would pass a null provider into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DraftsDataModule dataModule, final AppComponent appComponent) {
        this.context = new PaymentMissionApprovalComponentFactory.ContextProvider(appComponent);
        this.resourceProvider = ContextStoreFactory.create(context);
        this.retrofitProvider = new PaymentMissionApprovalComponentFactory.RetrofitProvider(appComponent);
        // DoubleCheck makes the first get() build the service and every later get() return that
        // same object. It locks so that concurrent first calls still build only one.
        this.apiImplProvider = DoubleCheck.provider(DraftsRepositoryFactory.create(dataModule, retrofitProvider));
        this.requestHeadersProvider = new PaymentMissionApprovalComponentFactory.RequestHeadersProvider(appComponent);
        // The gateway combines the cached service with request headers. Both must already be
        // assigned.
        this.draftRepository = DoubleCheck.provider(DraftsGatewayFactory.create(apiImplProvider, requestHeadersProvider));
        this.draftRepositoryProvider = DoubleCheck.provider(DraftsDomainFactory.create(draftRepository));
        this.operationStateProvider = new PaymentMissionApprovalComponentFactory.OperationStateProvider(appComponent);
        // The provider from DraftsFlowFactory.getInstance() is wrapped so that flow data is
        // created once per component.
        this.flowData = DoubleCheck.provider(DraftsFlowFactory.getInstance());
        this.bicRepositoryProvider = new PaymentMissionApprovalComponentFactory.BicRepositoryProvider(appComponent);
        this.accountsRepositoryProvider = new PaymentMissionApprovalComponentFactory.AccountsRepositoryProvider(appComponent);
        this.alternateDraftsRepositoryImplProvider = DoubleCheck.provider(DraftsLocalDataFactory.create(apiImplProvider));
        // this.draftRepository is the data-layer provider, not the domain-layer
        // draftRepositoryProvider. Both of its inputs must be set before this line.
        this.draftStrategyProvider = DoubleCheck.provider(PaymentOrdersDraftStrategyFactory.create(this.draftRepository, alternateDraftsRepositoryImplProvider));
        // This and the next two are context-based providers with no DoubleCheck wrapper.
        this.draftsToolbarStrategyProvider = DraftsToolbarStrategyFactory.create(context);
        this.payButtonTextProvider = PayButtonTextProviderFactory.create(context);
        this.draftPaymentOrderDetailsDialogConfiguratorProvider = DraftPaymentOrderDetailsDialogConfiguratorFactory.create(context);
        // The recipient and payer presenter providers are built from the same cached flowData.
        this.paySetRecipientPresenterProvider = PaymentOrderRecipientPresenterFactory.create(flowData);
        this.paysetPayerPresenterProvider = PaymentOrdersPayerPresenterFactory.create(flowData);
    }

    /**
     * Delegates to the private injector and discards its return value.
     */
    @Override
    public void injectRecipient(PaymentOrderRecipientFragment paySetRecipientFragment) {
        injectPaymentOrderRecipientFragment(paySetRecipientFragment);
    }

    @Override
    public void injectComment(PaymentOrdersCommentFragment fragment) {
        injectPaymentOrdersCommentFragment(fragment);
    }

    @Override
    public void injectPayer(PaymentOrdersPayerFragment fragment) {
        injectPaymentOrdersPayerFragment(fragment);
    }

    @Override
    public void injectDrafts(PaymentMissionDraftsFragment fragment) {
        injectPaymentMissionDraftsFragment(fragment);
    }

    /**
     * Private, so construction goes through Builder.build(), which guarantees a non-null
     * AppComponent.
     */
    private PaymentMissionApprovalComponentFactory(final DraftsDataModule dataModule, final AppComponent appComponent) {
        initialize(dataModule, appComponent);
    }

    /**
     * Injects a freshly built presenter factory and returns the same fragment instance.
     */
    private PaymentMissionDraftsFragment injectPaymentMissionDraftsFragment(final PaymentMissionDraftsFragment instance) {
        PaymentMissionDraftsFragmentInjector.injectPresenter(instance, getPaymentMissionDraftsPresenterFactory());
        return instance;
    }

    /**
     * The fragment receives the provider itself, so the presenter is obtained whenever the
     * fragment's own code calls get().
     */
    private PaymentOrderRecipientFragment injectPaymentOrderRecipientFragment(final PaymentOrderRecipientFragment instance) {
        PaymentOrderRecipientFragmentInjector.injectPresenter(instance, paySetRecipientPresenterProvider);
        return instance;
    }

    private PaymentOrdersCommentFragment injectPaymentOrdersCommentFragment(final PaymentOrdersCommentFragment instance) {
        PaymentOrdersCommentFragmentInjector.injectPresenter(instance, getPaymentOrdersCommentPresenterFactory());
        return instance;
    }

    private PaymentOrdersPayerFragment injectPaymentOrdersPayerFragment(final PaymentOrdersPayerFragment instance) {
        PaymentOrdersPayerFragmentInjector.injectPresenter(instance, paysetPayerPresenterProvider);
        return instance;
    }

    /**
     * Collects the inputs for construction. Only appComponent can be set from outside.
     */
    @SuppressWarnings({"JavadocReference", "unused"})
    public static final class Builder {
        private DraftsDataModule draftsDataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        // No setter exists for the data module, so it is always a new default DraftsDataModule. A
        // missing appComponent makes checkBuilderRequirement throw IllegalStateException before
        // any object is built.
        public PayersApiMarker build() {
            if (draftsDataModule == null) {
                this.draftsDataModule = new DraftsDataModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PaymentMissionApprovalComponentFactory(draftsDataModule, appComponent);
        }

        // Throws NullPointerException immediately on null, so the failure shows at this call
        // instead of later in build().
        public PaymentMissionApprovalComponentFactory.Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getContext() to a Provider. Each get() calls the component again and
     * throws NullPointerException with the given message if it returns null.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }

    /**
     * Supplies RequestHeaders from appComponent.getResourceHelper(), with the same null check on
     * every get().
     */
    private static class RequestHeadersProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        RequestHeadersProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            //noinspection ConstantConditions
            return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }

    /**
     * Supplies the Retrofit instance from appComponent.getRetrofitAlt(). DoubleCheck on
     * apiImplProvider means it is read only when the draft service is first built.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }

    /**
     * Supplies AccountsRepository from appComponent.getCommonStore() and fails with
     * NullPointerException if that returns null.
     */
    private static class AccountsRepositoryProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        AccountsRepositoryProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            //noinspection ConstantConditions
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }

    /**
     * Supplies BicRepository from appComponent.getBicRepository(), asking again on every get().
     */
    private static class BicRepositoryProvider implements Provider<BicRepository> {
        private final AppComponent appComponent;

        BicRepositoryProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BicRepository get() {
            return Preconditions.checkNotNull(appComponent.getBicRepository(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }

    /**
     * Supplies OperationState from appComponent.getAccountModel() and fails with
     * NullPointerException on a null result.
     */
    private static class OperationStateProvider implements Provider<OperationState> {
        private final AppComponent appComponent;

        OperationStateProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OperationState get() {
            return Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from DoubleCheck non-@Nullable component method");
        }
    }
}
