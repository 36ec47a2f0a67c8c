/*
 * Wires the payment drafts screens together. The builder takes an AppComponent, the private
 * constructor runs initialize once to build a graph of providers from it and a DraftsDataModule,
 * and the four inject methods hand presenters or presenter factories to the draft list, recipient,
 * comment and payer fragments. Providers wrapped in DoubleCheck are created lazily and then reused
 * for the life of this component, so fragments injected by the same component share one instance
 * of each. The nested providers at the bottom read from AppComponent on every get and throw
 * NullPointerException when the getter returns null.
 */
package app.chat.bank.payment_missions.api.limits;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.data.DraftRetrofitService;
import app.chat.bank.features.payment_missions.drafts.data.DraftsGatewayFactory;
import app.chat.bank.features.payment_missions.drafts.data.DraftsLocalStoreFactory;
import app.chat.bank.features.payment_missions.drafts.data.RetrofitDraftListSource;
import app.chat.bank.features.payment_missions.drafts.domain.DraftsDomainFactory;
import app.chat.bank.features.payment_missions.drafts.flow.DraftsFlowFactory;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.SignPaymentOrderDetailsDialogConfigurator;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.SignPaymentOrderDetailsDialogConfiguratorFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.SignButtonTextProvider;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b.SignButtonTextProviderFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.SignWaitingToolbarStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a.SignWaitingToolbarStrategyFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.payer.PaymentOrdersPayerPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientFragmentInjector;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenter;
import app.chat.bank.features.payment_missions.drafts.mvp.recipient.PaymentOrderRecipientPresenterFactory;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersSignStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersSignStrategyFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.paymentmissions.drafts.di.DraftsDataModule;
import app.chat.bank.paymentmissions.drafts.di.DraftsRepositoryFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * build() returns this as a LimitsApiMarker, so callers reach it through the four inject methods.
 */
public final class PaymentMissionDraftsComponent implements LimitsApiMarker {

    /**
     * Memoized source built from draftsService; it is read only by signStrategy.
     */
    private Provider<RetrofitDraftListSource> draftsDataSource;

    private Provider<Context> context;

    private Provider<ResourceProvider> tools;

    private Provider<BicRepository> bicRepository;

    /**
     * Memoized service shared by draftsRepository and draftsDataSource, so both work over the same
     * instance.
     */
    private Provider<DraftRetrofitService> draftsService;

    /**
     * Resolves through AppComponent.getResourceHelper on each get.
     */
    private Provider<RequestHeaders> preferences;

    private Provider<Retrofit> retrofit;

    /**
     * One PaymentOrdersFlowData per component, shared by the draft list, recipient and payer
     * presenters.
     */
    private Provider<PaymentOrdersFlowData> flowRouter;

    /**
     * Memoized domain object built on draftsRepository; both the draft list and comment presenter
     * factories receive it.
     */
    private Provider<app.chat.bank.features.payment_missions.drafts.domain.DraftRepository> draftsUseCase;

    /**
     * Reads appComponent.getAccountModel on each get.
     */
    private Provider<OperationState> sessionModel;

    /**
     * Reads appComponent.getCommonStore on each get.
     */
    private Provider<AccountsRepository> appConfig;

    private Provider<PaymentOrdersSignStrategy> signStrategy;

    private Provider<SignWaitingToolbarStrategy> draftListViewProvider;

    private Provider<SignButtonTextProvider> draftListItemViewProvider;

    private Provider<SignPaymentOrderDetailsDialogConfigurator> signDetailsConfigurator;

    /**
     * Built once in initialize from flowRouter; the provider itself, not a presenter, is passed to
     * the recipient fragment's injector.
     */
    private Provider<PaymentOrderRecipientPresenter> recipientPresenter;

    private Provider<PaymentOrdersPayerPresenter> payerPresenter;

    private Provider<DraftRepository> draftsRepository;

    private PaymentMissionDraftsComponent(DraftsDataModule draftsDataModule, AppComponent appComponent) {
        initialize(draftsDataModule, appComponent);
    }

    public static PaymentMissionDraftsComponentBuilder newBuilder() {
        return new PaymentMissionDraftsComponentBuilder();
    }

    /**
     * Builds a new presenter factory on every call and hands it the component's providers
     * unresolved, so the memoized ones still yield the shared instances.
     */
    private PaymentMissionDraftsPresenterFactory createDraftListPresenter() {
        return new PaymentMissionDraftsPresenterFactory(context, tools, draftsUseCase, sessionModel, flowRouter, bicRepository, appConfig, (Provider) signStrategy, (Provider) draftListViewProvider, (Provider) draftListItemViewProvider, (Provider) signDetailsConfigurator);
    }

    /**
     * Needs only the domain provider, which is the same one the draft list presenter gets.
     */
    private PaymentOrdersCommentPresenterFactory createCommentPresenter() {
        return new PaymentOrdersCommentPresenterFactory(draftsUseCase);
    }

    /**
     * Order matters: each provider is built from fields assigned above it, so moving a line above
     * one it reads would hand a null provider to a factory.
     */
    private void initialize(final DraftsDataModule draftsDataModule, AppComponent appComponent) {
        this.context = new ContextProvider(appComponent);
        this.tools = ContextStoreFactory.create(context);
        this.retrofit = new RetrofitProvider(appComponent);
        // The first get builds the service from the module and Retrofit, and later gets return
        // that same object.
        this.draftsService = DoubleCheck.provider(DraftsRepositoryFactory.create(draftsDataModule, retrofit));
        this.preferences = new PreferencesProvider(appComponent);
        // Needs draftsService and preferences to be assigned before this line.
        this.draftsRepository = DoubleCheck.provider(DraftsGatewayFactory.create(draftsService, preferences));
        this.draftsUseCase = DoubleCheck.provider(DraftsDomainFactory.create(draftsRepository));
        this.sessionModel = new SessionModelProvider(appComponent);
        // getInstance is called once here; DoubleCheck then keeps the first PaymentOrdersFlowData
        // it yields for every later get.
        this.flowRouter = DoubleCheck.provider(DraftsFlowFactory.getInstance());
        this.bicRepository = new BicRepositoryProvider(appComponent);
        this.appConfig = new AppConfigProvider(appComponent);
        this.draftsDataSource = DoubleCheck.provider(DraftsLocalStoreFactory.create(draftsService));
        // Takes both draftsRepository and draftsDataSource, so it must come after both.
        this.signStrategy = DoubleCheck.provider(PaymentOrdersSignStrategyFactory.create(draftsRepository, draftsDataSource));
        // These three are not wrapped in DoubleCheck, so this component adds no caching over what
        // their factories return.
        this.draftListViewProvider = SignWaitingToolbarStrategyFactory.create(context);
        this.draftListItemViewProvider = SignButtonTextProviderFactory.create(context);
        this.signDetailsConfigurator = SignPaymentOrderDetailsDialogConfiguratorFactory.create(context);
        this.recipientPresenter = PaymentOrderRecipientPresenterFactory.create(flowRouter);
        this.payerPresenter = PaymentOrdersPayerPresenterFactory.create(flowRouter);
    }

    /**
     * Each injection gets a freshly built presenter factory, while the memoized providers inside
     * it stay the same across injections.
     */
    private PaymentMissionDraftsFragment bindDraftListFragment(PaymentMissionDraftsFragment paymentMissionDraftsFragment) {
        PaymentMissionDraftsFragmentInjector.injectPresenter(paymentMissionDraftsFragment, createDraftListPresenter());
        return paymentMissionDraftsFragment;
    }

    /**
     * Unlike the draft list and comment fragments, the recipient and payer fragments receive a
     * provider field built once in initialize.
     */
    private PaymentOrderRecipientFragment bindRecipientFragment(PaymentOrderRecipientFragment paymentOrderRecipientFragment) {
        PaymentOrderRecipientFragmentInjector.injectPresenter(paymentOrderRecipientFragment, recipientPresenter);
        return paymentOrderRecipientFragment;
    }

    private PaymentOrdersCommentFragment bindCommentFragment(PaymentOrdersCommentFragment paymentOrdersCommentFragment) {
        PaymentOrdersCommentFragmentInjector.injectPresenter(paymentOrdersCommentFragment, createCommentPresenter());
        return paymentOrdersCommentFragment;
    }

    private PaymentOrdersPayerFragment bindPayerFragment(PaymentOrdersPayerFragment payerFragment) {
        PaymentOrdersPayerFragmentInjector.injectPresenter(payerFragment, payerPresenter);
        return payerFragment;
    }

    /**
     * Entry points from LimitsApiMarker; each one delegates to its bind method and drops the
     * returned fragment.
     */
    @Override
    public void injectRecipient(PaymentOrderRecipientFragment paymentOrderRecipientFragment) {
        bindRecipientFragment(paymentOrderRecipientFragment);
    }

    @Override
    public void injectComment(PaymentOrdersCommentFragment paymentOrdersCommentFragment) {
        bindCommentFragment(paymentOrdersCommentFragment);
    }

    @Override
    public void injectPayer(PaymentOrdersPayerFragment payerFragment) {
        bindPayerFragment(payerFragment);
    }

    @Override
    public void injectDrafts(PaymentMissionDraftsFragment paymentMissionDraftsFragment) {
        bindDraftListFragment(paymentMissionDraftsFragment);
    }

    /**
     * Adapts one AppComponent getter to Provider. Like the other nested providers, it calls the
     * getter on each get and throws NullPointerException with this message if the getter returns
     * null.
     */
    private static class AppConfigProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        AppConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BicRepositoryProvider implements Provider<BicRepository> {
        private final AppComponent appComponent;

        BicRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BicRepository get() {
            return Preconditions.checkNotNull(appComponent.getBicRepository(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Supplies the RequestHeaders that getResourceHelper returns; draftsRepository is built from
     * it.
     */
    private static class PreferencesProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Retrofit from getRetrofitAlt that the drafts service is created from.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the OperationState returned by getAccountModel.
     */
    private static class SessionModelProvider implements Provider<OperationState> {
        private final AppComponent appComponent;

        SessionModelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OperationState get() {
            return Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the inputs for one component. No method here sets module, so build creates a new
     * DraftsDataModule.
     */
    public static final class PaymentMissionDraftsComponentBuilder {
        private DraftsDataModule module;
        private AppComponent component;

        public PaymentMissionDraftsComponentBuilder setComponent(AppComponent component) {
            // Rejects null right away with NullPointerException instead of waiting for build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public LimitsApiMarker build() {
            if (module == null) {
                this.module = new DraftsDataModule();
            }
            // Throws IllegalStateException if setComponent was never called.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new PaymentMissionDraftsComponent(module, component);
        }

        private PaymentMissionDraftsComponentBuilder() {
        }
    }
}
