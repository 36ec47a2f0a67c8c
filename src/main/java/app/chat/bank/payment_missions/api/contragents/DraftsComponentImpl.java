/*
 * Injects presenters into the four payment-draft fragments: draft list, comment, payer and
 * recipient. initialize builds a provider graph in which the drafts Retrofit service feeds a
 * data-layer gateway, that gateway feeds the domain DraftRepository, and gateway plus local data
 * provider feed the bank strategy. App-wide objects such as the Context, Retrofit, headers, BIC
 * repository and accounts are read from the AppComponent through small provider classes. Each
 * inject call passes a presenter factory or provider to the fragment's injector. The list and
 * comment fragments get a newly built factory each time, while shared pieces stay single per
 * component through DoubleCheck.
 */
package app.chat.bank.payment_missions.api.contragents;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.drafts.data.DraftRetrofitService;
import app.chat.bank.features.payment_missions.drafts.data.DraftsDataProviderFactory;
import app.chat.bank.features.payment_missions.drafts.data.DraftsGatewayFactory;
import app.chat.bank.features.payment_missions.drafts.data.DraftsRepositoryImpl;
import app.chat.bank.features.payment_missions.drafts.domain.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.domain.DraftsDomainFactory;
import app.chat.bank.features.payment_missions.drafts.flow.DraftsFlowFactory;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.BankPaymentOrderDetailsDialogConfigurator;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.BankPaymentOrderDetailsDialogConfiguratorFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b.NoOpButtonTextProviderFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.DeliveredToolbarStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a.DeliveredToolbarStrategyFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersBankStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersBankStrategyFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.paymentmissions.drafts.di.DraftsDataModule;
import app.chat.bank.paymentmissions.drafts.di.DraftsRepositoryFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DraftsComponentImpl implements ContragentsApiMarker {
    /**
     * Despite its name, this holds a Provider of the application Context, not the AppComponent.
     */
    private Provider<Context> appComponent;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Holds the Retrofit-created drafts service; DraftsRepositoryFactory and DraftsGatewayFactory
     * both read from it.
     */
    private Provider<DraftRetrofitService> draftsRepositoryProvider;

    private Provider<RequestHeaders> preferencesProvider;

    /**
     * Domain-layer DraftRepository, built over the data-layer gateway in draftsRemoteProvider and
     * shared by the list and comment presenters.
     */
    private Provider<DraftRepository> draftsUseCaseProvider;

    private Provider<OperationState> bankModelProvider;

    private Provider<PaymentOrdersFlowData> flowRouterProvider;

    private Provider<BicRepository> bicRepositoryProvider;

    private Provider<AccountsRepository> bankDataProvider;

    private Provider<DraftsRepositoryImpl> draftsLocalProvider;

    private Provider<PaymentOrdersBankStrategy> strategyProvider;

    /**
     * Data-layer DraftRepository, named in full because the imported DraftRepository is the domain
     * type.
     */
    private Provider<app.chat.bank.features.payment_missions.drafts.data.DraftRepository> draftsRemoteProvider;

    /**
     * Supplies the DeliveredToolbarStrategy passed to the draft list presenter.
     */
    private Provider<DeliveredToolbarStrategy> draftListProvider;

    private Provider<ResourceProvider> utilsProvider;

    private Provider<BankPaymentOrderDetailsDialogConfigurator> detailsConfiguratorProvider;

    private Provider<PaymentOrderRecipientPresenter> recipientPresenterProvider;

    private Provider<PaymentOrdersPayerPresenter> payerPresenterProvider;

    private DraftsComponentImpl(DraftsDataModule draftsDataModule, AppComponent appComponent) {
        initialize(draftsDataModule, appComponent);
    }

    /**
     * Builds a new presenter factory on every call. The raw (Provider) casts drop the generic
     * types so these providers fit the constructor's parameter types, and
     * NoOpButtonTextProviderFactory.create() is called afresh each time.
     */
    private PaymentMissionDraftsPresenterFactory createDraftListPresenter() {
        return new PaymentMissionDraftsPresenterFactory(this.appComponent, this.utilsProvider, this.draftsUseCaseProvider, this.bankModelProvider, this.flowRouterProvider, this.bicRepositoryProvider, this.bankDataProvider, (Provider)this.strategyProvider, (Provider)this.draftListProvider, (Provider)NoOpButtonTextProviderFactory.create(), (Provider)this.detailsConfiguratorProvider);
    }

    /**
     * Needs only the domain repository, so comments go through the same shared DraftRepository as
     * the draft list.
     */
    private PaymentOrdersCommentPresenterFactory createCommentPresenter() {
        return new PaymentOrdersCommentPresenterFactory(this.draftsUseCaseProvider);
    }

    public static DraftsComponentBuilder builder() {
        return new DraftsComponentBuilder();
    }

    /**
     * Inside this method the bare appComponent is the AppComponent parameter, while
     * this.appComponent is the Context provider field. The Context provider is assigned first
     * because utilsProvider, draftListProvider and detailsConfiguratorProvider capture
     * this.appComponent, and each later factory captures providers that must already be assigned.
     */
    private void initialize(final DraftsDataModule draftsDataModule, final AppComponent appComponent) {
        this.appComponent = new DraftsContextProvider(appComponent);
        this.utilsProvider = ContextStoreFactory.create(this.appComponent);
        this.retrofitProvider = new DraftsRetrofitProvider(appComponent);
        // DoubleCheck makes one DraftRetrofitService per component, shared by the gateway and the
        // local data provider.
        this.draftsRepositoryProvider = DoubleCheck.provider(DraftsRepositoryFactory.create(draftsDataModule, this.retrofitProvider));
        this.preferencesProvider = new DraftsPreferencesProvider(appComponent);
        // Combines the Retrofit service with the request headers from the AppComponent into the
        // data-layer repository.
        this.draftsRemoteProvider = DoubleCheck.provider(DraftsGatewayFactory.create(this.draftsRepositoryProvider, this.preferencesProvider));
        this.draftsUseCaseProvider = DoubleCheck.provider(DraftsDomainFactory.create(this.draftsRemoteProvider));
        this.bankModelProvider = new DraftsBankModelProvider(appComponent);
        // One PaymentOrdersFlowData per component, shared by the list presenter and by the
        // recipient and payer presenter providers.
        this.flowRouterProvider = DoubleCheck.provider(DraftsFlowFactory.getInstance());
        this.bicRepositoryProvider = new DraftsBicRepositoryProvider(appComponent);
        this.bankDataProvider = new DraftsBankDataProvider(appComponent);
        this.draftsLocalProvider = DoubleCheck.provider(DraftsDataProviderFactory.create(this.draftsRepositoryProvider));
        // The strategy receives both the remote gateway and the local data provider; the cast lets
        // DraftsRepositoryImpl's provider fit the factory's parameter type.
        this.strategyProvider = DoubleCheck.provider(PaymentOrdersBankStrategyFactory.create(this.draftsRemoteProvider, (Provider)this.draftsLocalProvider));
        // Not wrapped in DoubleCheck, so this component adds no caching; any reuse depends on
        // DeliveredToolbarStrategyFactory itself.
        this.draftListProvider = DeliveredToolbarStrategyFactory.create(this.appComponent);
        this.detailsConfiguratorProvider = BankPaymentOrderDetailsDialogConfiguratorFactory.create(this.appComponent);
        // The recipient and payer fragments receive these providers rather than built presenters,
        // and both read the shared flow data.
        this.recipientPresenterProvider = PaymentOrderRecipientPresenterFactory.create(this.flowRouterProvider);
        this.payerPresenterProvider = PaymentOrdersPayerPresenterFactory.create(this.flowRouterProvider);
    }

    /**
     * Each injection hands the fragment a newly built presenter factory over the shared providers.
     */
    private PaymentMissionDraftsFragment injectDraftsFragment(PaymentMissionDraftsFragment paymentMissionDraftsFragment) {
        PaymentMissionDraftsFragmentInjector.injectPresenter(paymentMissionDraftsFragment, createDraftListPresenter());
        return paymentMissionDraftsFragment;
    }

    /**
     * Passes the Provider itself, so the recipient presenter is created only when the injector or
     * the fragment calls get().
     */
    private PaymentOrderRecipientFragment injectRecipientFragment(PaymentOrderRecipientFragment paymentOrderRecipientFragment) {
        PaymentOrderRecipientFragmentInjector.injectPresenter(paymentOrderRecipientFragment, this.recipientPresenterProvider);
        return paymentOrderRecipientFragment;
    }

    private PaymentOrdersCommentFragment injectCommentFragment(PaymentOrdersCommentFragment paymentOrdersCommentFragment) {
        PaymentOrdersCommentFragmentInjector.injectPresenter(paymentOrdersCommentFragment, createCommentPresenter());
        return paymentOrdersCommentFragment;
    }

    private PaymentOrdersPayerFragment injectPayerFragment(PaymentOrdersPayerFragment paymentOrdersPayerFragment) {
        PaymentOrdersPayerFragmentInjector.injectPresenter(paymentOrdersPayerFragment, this.payerPresenterProvider);
        return paymentOrdersPayerFragment;
    }

    @Override
    public void injectComment(PaymentOrdersCommentFragment paymentOrdersCommentFragment) {
        injectCommentFragment(paymentOrdersCommentFragment);
    }

    @Override
    public void injectDrafts(PaymentMissionDraftsFragment paymentMissionDraftsFragment) {
        injectDraftsFragment(paymentMissionDraftsFragment);
    }

    @Override
    public void injectPayer(PaymentOrdersPayerFragment paymentOrdersPayerFragment) {
        injectPayerFragment(paymentOrdersPayerFragment);
    }

    @Override
    public void injectRecipient(PaymentOrderRecipientFragment paymentOrderRecipientFragment) {
        injectRecipientFragment(paymentOrderRecipientFragment);
    }

    /**
     * Calls AppComponent.getCommonStore on every get() and caches nothing. A null result throws
     * NullPointerException with the message shown, as in each nested provider below.
     */
    private static class DraftsBankDataProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        DraftsBankDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the BIC repository that only the draft list presenter factory receives.
     */
    private static class DraftsBicRepositoryProvider implements Provider<BicRepository> {
        private final AppComponent appComponent;

        DraftsBicRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BicRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getBicRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves getAccountModel as the OperationState used by the draft list presenter.
     */
    private static class DraftsBankModelProvider implements Provider<OperationState> {
        private final AppComponent appComponent;

        DraftsBankModelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OperationState get() {
            return Preconditions.checkNotNull(this.appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the this.appComponent field; utilsProvider and the toolbar and details-dialog
     * factories all read the Context through it.
     */
    private static class DraftsContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        DraftsContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves getResourceHelper as the RequestHeaders that the drafts gateway needs.
     */
    private static class DraftsPreferencesProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        DraftsPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(this.appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Retrofit instance from getRetrofitAlt, which DraftsRepositoryFactory turns into
     * the drafts service.
     */
    private static class DraftsRetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        DraftsRetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(this.appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class DraftsComponentBuilder {
        private AppComponent appComponent;

        private DraftsDataModule draftsDataModule;

        public DraftsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Creates a default DraftsDataModule if none is held yet, then throws
         * IllegalStateException if appComponent was never supplied.
         */
        public ContragentsApiMarker build() {
            if (this.draftsDataModule == null)
                this.draftsDataModule = new DraftsDataModule();
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DraftsComponentImpl(this.draftsDataModule, this.appComponent);
        }

        private DraftsComponentBuilder() {
        }
    }
}
