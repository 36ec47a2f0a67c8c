/*
 * Wires the dependencies for the payment-mission screens, dialogs and list adapters using Dagger's
 * provider and precondition helpers. A Builder takes an AppComponent and supplies a
 * ChatOptionModule, and the private constructor stores the app component and sets up providers in
 * initialize. The PaymentForm, PaymentDocument, OperationSelector, ProgressState and
 * ContractorStatusInteractor are held in DoubleCheck providers, so one instance of each is shared
 * by everything injected from the same component instance. Other dependencies are read from the
 * AppComponent on each injection and null-checked. Each public inject overload forwards to a
 * private method that pushes dependencies into the target through static injector or setter
 * helpers. PaymentMissionLegalEntityActivity receives a presenter provider instead of a presenter,
 * so it can build presenters from the same shared objects later.
 */
package app.chat.bank.di.component;

import android.content.Context;

import app.chat.bank.adapters3.AccountSpinnerAdapter;
import app.chat.bank.adapters3.AccountSpinnerInjector;
import app.chat.bank.adapters3.ContractorsAdapter;
import app.chat.bank.adapters3.ContractorsAdapterInjector;
import app.chat.bank.adapters3.FolderAdapter;
import app.chat.bank.adapters3.FolderAdapterInjector;
import app.chat.bank.missions.ui.DocumentSelectorAdapter;
import app.chat.bank.missions.ui.DocumentSelectorInjector;
import app.chat.bank.missions.ui.PayerSelectorAdapter;
import app.chat.bank.missions.ui.PayerSelectorInjector;
import app.chat.bank.missions.ui.PaymentSelectorAdapter;
import app.chat.bank.missions.ui.PaymentSelectorInjector;
import app.chat.bank.payment.missions.adapter.BankAdapter;
import app.chat.bank.payment.missions.adapter.BankListenerBinder;
import app.chat.bank.payment.missions.adapter.DraftsAdapter;
import app.chat.bank.payment.missions.adapter.DraftsListenerBinder;
import app.chat.bank.payment.missions.adapter.SigningAdapter;
import app.chat.bank.payment.missions.adapter.SigningListenerBinder;
import app.chat.bank.api.BankApiService;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.di.module.ChatOptionModule;
import app.chat.bank.di.module.ConfigFactory;
import app.chat.bank.di.module.ContractFactory;
import app.chat.bank.di.module.ProvideChatOptionFactory;
import app.chat.bank.di.module.ProvideChatOptionSetFactory;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.progress.ProgressState;
import app.chat.bank.presenters.activities.OperationResultPresenter;
import app.chat.bank.presenters.activities.OperationResultPresenterInjector;
import app.chat.bank.presenters.activities.transfers.DraftDocumentPresenter;
import app.chat.bank.presenters.activities.transfers.DraftDocumentPresenterInjector;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenterInjector;
import app.chat.bank.presenters.activities.transfers.TransferPaymentMissionsPresenter;
import app.chat.bank.presenters.activities.transfers.TransferPaymentMissionsPresenterInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionContactsInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionContactsPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionIndividualMembersInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionIndividualPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionLegalEntityPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionLegalEntityPresenter_Factory;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionMunicipalMembersInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionMunicipalPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionSelectorInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionSelectorPresenter;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionTaxesInjector;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionTaxesPresenter;
import app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsPresenter;
import app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.ChoiceContractorPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.ChoiceContractorPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.CountWithoutNdsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.CountWithoutNdsPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteDraftPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteDraftPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteSendToBankPaymentPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteSendToBankPaymentPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.DraftChoiceReceiverPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DraftChoiceReceiverPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.DraftsPayPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.DraftsPayPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.NotifyReceiverPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.NotifyReceiverPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.PaymentSignsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.PaymentSignsPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.SendDraftToEmailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.SendDraftToEmailsPresenterInjector;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.DraftsDetailsFieldInjector;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.DraftsDetailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WaitingSigningDetailsFieldInjector;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WaitingSigningDetailsPresenter;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WasSendToBankDetailsFieldInjector;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WasSendToBankDetailsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.ContractorsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.ContractorsPresenterSetters;
import app.chat.bank.presenters.fragments.transfer.payment_missions.MyDraftsPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.MyDraftsPresenterSetters;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WaitingSigningPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WaitingSigningPresenterSetters;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WasSendToBankPresenter;
import app.chat.bank.presenters.fragments.transfer.payment_missions.WasSendToBankPresenterSetters;
import app.chat.bank.contractorstatus.ContractorStatusInteractor;
import app.chat.bank.contractorstatus.GlobalFactory;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionLegalEntityActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holds no mutable state beyond the providers set once in initialize, so any number of inject
 * calls can be made on one instance after build.
 */
public final class PaymentMissionComponentImpl implements PaymentMissionsComponent {
    /**
     * Yields one PaymentForm per component, made by ConfigFactory from the module on the first
     * get() and returned again on every later get(). It is handed to most injectees below under
     * setter names such as injectPaymentSession, setListener, setUserProfile or injectRepository,
     * so all of them hold the same object.
     */
    private Provider<PaymentForm> documentRepository;

    /**
     * Yields one PaymentDocument per component from ProvideChatOptionSetFactory. The individual,
     * municipal, taxes and transfer presenters and the legal-entity presenter factory all receive
     * this same instance, under names such as injectRequestBuilder, setTaxesConfig and
     * setPaymentsRepository.
     */
    private Provider<PaymentDocument> accountRepository;

    /**
     * Yields one OperationSelector per component from ProvideChatOptionFactory. It is shared by
     * AccountSpinnerAdapter, the contacts, individual, municipal and taxes presenters and the
     * legal-entity presenter factory, so state kept in it is seen by each of them.
     */
    private Provider<OperationSelector> contactRepository;

    /**
     * This provider, like appInteractor, sessionManager, context, dataStore and managersHub,
     * forwards to an AppComponent getter on each get() and caches nothing. These providers only
     * feed GlobalFactory and the legal-entity presenter factory. The private inject methods call
     * appComponent directly instead.
     */
    private Provider<OptionsManager> optionsManager;

    private Provider<AccountsRepository> appInteractor;

    private Provider<BankApiService> sessionManager;

    private Provider<Context> context;

    private Provider<ContractorRepository> dataStore;

    /**
     * Yields one ContractorStatusInteractor per component, built by GlobalFactory from dataStore.
     * Only the legal-entity presenter factory consumes it.
     */
    private Provider<ContractorStatusInteractor> clientConfig;

    private Provider<SessionState> managersHub;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no presenter instance of its own.
     * Whether each get() builds a new presenter is left to the factory. The provider itself is
     * what the legal-entity activity receives.
     */
    private Provider<PaymentMissionLegalEntityPresenter> legalEntityPresenter;

    /**
     * Yields one ProgressState per component from ContractFactory. It is shared by
     * DocumentSelectorAdapter, PayerSelectorAdapter, PaymentSelectorAdapter, the selector
     * presenter and the taxes presenter.
     */
    private Provider<ProgressState> paymentMissionModel;

    /**
     * Read by the private inject methods at each injection, so an app-level object that the
     * AppComponent replaces between calls is picked up by later injections.
     */
    private final AppComponent appComponent;

    /**
     * Only way to obtain a component, since the constructor is private. Callers must set
     * appComponent on the builder before calling build.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory call reads the fields at that moment.
     * dataStore must be set before clientConfig, and all eight providers before
     * legalEntityPresenter; otherwise null would be captured and fail only when a presenter is
     * requested. DoubleCheck calls the wrapped factory only on the first get(), so the module
     * methods run at the first injection that needs them, not here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatOptionModule chatOptionModule, final AppComponent appComponenti) {
        // Because this is DoubleCheck-wrapped, a ChoiceContractorPresenter and a
        // DraftsPayPresenter injected from the same component both get the PaymentForm made by the
        // first get(). Two separately built components each make their own.
        this.documentRepository =
                DoubleCheck.provider(ConfigFactory.create(chatOptionModule));
        this.accountRepository =
                DoubleCheck.provider(ProvideChatOptionSetFactory.create(chatOptionModule));
        this.contactRepository =
                DoubleCheck.provider(ProvideChatOptionFactory.create(chatOptionModule));
        // The AppComponent is wrapped in a provider instead of being queried now. The factory
        // receives a source it asks only when a presenter is built.
        this.optionsManager =
                new OptionsManagerProvider(appComponenti);
        this.appInteractor =
                new InteractorProvider(appComponenti);
        this.sessionManager =
                new SessionProvider(appComponenti);
        this.context =
                new ContextProvider(appComponenti);
        this.dataStore =
                new DataGlobalProvider(appComponenti);
        // Depends on dataStore having been assigned just above. Although DataGlobalProvider asks
        // the app component on every get(), DoubleCheck means it is asked once here, when the
        // interactor is first built.
        this.clientConfig =
                DoubleCheck.provider(GlobalFactory.create(dataStore));
        this.managersHub =
                new ManagersProvider(appComponenti);
        // Arguments are positional and must follow the factory's create parameter order. Three are
        // shared cached objects (accountRepository, contactRepository, clientConfig), and the
        // other five read the app component whenever a presenter is built.
        this.legalEntityPresenter =
                PaymentMissionLegalEntityPresenter_Factory.create(
                        optionsManager,
                        appInteractor,
                        sessionManager,
                        context,
                        accountRepository,
                        contactRepository,
                        clientConfig,
                        managersHub);
        // Nothing else in initialize depends on this provider, so it can sit at the end.
        this.paymentMissionModel =
                DoubleCheck.provider(ContractFactory.create(chatOptionModule));
    }

    /**
     * Each public inject overload, chosen by the argument's static type, forwards to the matching
     * private method and discards the returned instance. The target is filled in place, and a null
     * target fails inside the first helper call.
     */
    @Override
    public void inject(PaymentMissionSelectorPresenter presenter) {
        injectPaymentMissionSelectorPresenter(presenter);
    }

    @Override
    public void inject(PaymentMissionContactsPresenter presenter) {
        injectPaymentMissionContactsPresenter(presenter);
    }

    @Override
    public void inject(PaymentMissionTaxesPresenter presenter) {
        injectPaymentMissionTaxesPresenter(presenter);
    }

    @Override
    public void inject(PaymentSelectorAdapter adapter) {
        injectPaymentSelectorAdapter(adapter);
    }

    @Override
    public void inject(WasSendToBankPresenter presenter) {
        injectWasSendToBankPresenter(presenter);
    }

    @Override
    public void inject(AccountSpinnerAdapter adapter) {
        injectAccountSpinnerAdapter(adapter);
    }

    @Override
    public void inject(PayerSelectorAdapter adapter) {
        injectPayerSelectorAdapter(adapter);
    }

    @Override
    public void inject(PaymentMissionDraftPresenter presenter) {
        injectPaymentMissionDraftPresenter(presenter);
    }

    /**
     * The activity gets legalEntityPresenter itself rather than a presenter, unlike every other
     * injectee here.
     */
    @Override
    public void inject(PaymentMissionLegalEntityActivity activity) {
        injectPaymentMissionLegalEntityActivity(activity);
    }

    @Override
    public void inject(NotifyReceiverPresenter presenter) {
        injectNotifyReceiverPresenter(presenter);
    }

    @Override
    public void inject(DraftDocumentPresenter presenter) {
        injectDraftDocumentPresenter(presenter);
    }

    @Override
    public void inject(DeleteDraftPresenter presenter) {
        injectDeleteDraftPresenter(presenter);
    }

    @Override
    public void inject(FolderAdapter adapter) {
        injectFolderAdapter(adapter);
    }

    @Override
    public void inject(GetAllAccountsPresenter presenter) {
        injectGetAllAccountsPresenter(presenter);
    }

    @Override
    public void inject(MyDraftsPresenter presenter) {
        injectMyDraftsPresenter(presenter);
    }

    @Override
    public void inject(WasSendToBankDetailsPresenter presenter) {
        injectWasSendToBankDetailsPresenter(presenter);
    }

    @Override
    public void inject(DraftsAdapter adapter) {
        injectDraftsAdapter(adapter);
    }

    @Override
    public void inject(PaymentMissionMunicipalPresenter presenter) {
        injectPaymentMissionMunicipalPresenter(presenter);
    }

    @Override
    public void inject(WaitingSigningDetailsPresenter presenter) {
        injectWaitingSigningDetailsPresenter(presenter);
    }

    @Override
    public void inject(SigningAdapter adapter) {
        injectSigningAdapter(adapter);
    }

    @Override
    public void inject(TransferPaymentMissionsPresenter presenter) {
        injectTransferPaymentMissionsPresenter(presenter);
    }

    @Override
    public void inject(PaymentSignsPresenter presenter) {
        injectPaymentSignsPresenter(presenter);
    }

    @Override
    public void inject(ContractorsAdapter adapter) {
        injectContractorsAdapter(adapter);
    }

    @Override
    public void inject(SendDraftToEmailsPresenter presenter) {
        injectSendDraftToEmailsPresenter(presenter);
    }

    @Override
    public void inject(ChoiceContractorPresenter presenter) {
        injectChoiceContractorPresenter(presenter);
    }

    @Override
    public void inject(OperationResultPresenter presenter) {
        injectOperationResultPresenter(presenter);
    }

    @Override
    public void inject(DeleteSendToBankPaymentPresenter presenter) {
        injectDeleteSendToBankPaymentPresenter(presenter);
    }

    @Override
    public void inject(DocumentSelectorAdapter adapter) {
        injectDocumentSelectorAdapter(adapter);
    }

    @Override
    public void inject(BankAdapter adapter) {
        injectBankAdapter(adapter);
    }

    @Override
    public void inject(DraftChoiceReceiverPresenter presenter) {
        injectDraftChoiceReceiverPresenter(presenter);
    }

    @Override
    public void inject(PaymentMissionIndividualPresenter presenter) {
        injectPaymentMissionIndividualPresenter(presenter);
    }

    @Override
    public void inject(WaitingSigningPresenter presenter) {
        injectWaitingSigningPresenter(presenter);
    }

    @Override
    public void inject(DraftsDetailsPresenter presenter) {
        injectDraftsDetailsPresenter(presenter);
    }

    @Override
    public void inject(DraftsPayPresenter presenter) {
        injectDraftsPayPresenter(presenter);
    }

    @Override
    public void inject(ContractorsPresenter presenter) {
        injectContractorsPresenter(presenter);
    }

    @Override
    public void inject(CountWithoutNdsPresenter presenter) {
        injectCountWithoutNdsPresenter(presenter);
    }

    /**
     * Sets only the shared PaymentForm. Like the other private inject methods, it resolves each
     * provider at call time, mutates the instance and returns it.
     */
    private ChoiceContractorPresenter injectChoiceContractorPresenter(
            ChoiceContractorPresenter instance
    ) {
        ChoiceContractorPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * The adapter's pick listener is the component-wide OperationSelector, the same object the
     * contacts, individual, municipal and taxes presenters receive.
     */
    private AccountSpinnerAdapter injectAccountSpinnerAdapter(
            AccountSpinnerAdapter instance
    ) {
        AccountSpinnerInjector.setPickListener(
                instance,
                contactRepository.get()
        );
        return instance;
    }

    /**
     * Mixes app-level objects, the BankApiService from getSessionStore and the AccountsRepository
     * from getCommonStore, with the component-scoped PaymentForm.
     */
    private ContractorsPresenter injectContractorsPresenter(
            ContractorsPresenter instance
    ) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the app
        // component returns null. Injection then stops partway, with earlier setters already
        // applied and later ones not.
        ContractorsPresenterSetters.setContractorService(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        ContractorsPresenterSetters.setUserProfile(
                instance,
                documentRepository.get()
        );
        ContractorsPresenterSetters.setAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Receives only the PaymentForm, so its view of the payment is the same object the other
     * payment dialogs hold.
     */
    private CountWithoutNdsPresenter injectCountWithoutNdsPresenter(
            CountWithoutNdsPresenter instance
    ) {
        CountWithoutNdsPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Besides the shared PaymentForm, gets the BankApiService from getSessionStore under the name
     * injectDraftsRepository.
     */
    private DeleteDraftPresenter injectDeleteDraftPresenter(
            DeleteDraftPresenter instance
    ) {
        DeleteDraftPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        DeleteDraftPresenterInjector.injectDraftsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Takes three dependencies in this order: the shared PaymentForm, the app's account model and
     * the BankApiService from getSessionStore.
     */
    private DeleteSendToBankPaymentPresenter injectDeleteSendToBankPaymentPresenter(
            DeleteSendToBankPaymentPresenter instance
    ) {
        DeleteSendToBankPaymentPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        DeleteSendToBankPaymentPresenterInjector.injectPaymentStatusStore(
                instance,
                Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method")
        );
        DeleteSendToBankPaymentPresenterInjector.injectDraftsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * The context comes from the app component, and the listener is the shared ProgressState.
     * PayerSelectorAdapter and PaymentSelectorAdapter are wired the same way, so all three
     * adapters hold one listener object.
     */
    private DocumentSelectorAdapter injectDocumentSelectorAdapter(
            DocumentSelectorAdapter instance
    ) {
        DocumentSelectorInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        DocumentSelectorInjector.setListener(
                instance,
                paymentMissionModel.get()
        );
        return instance;
    }

    /**
     * Sets the BankApiService first and the PaymentForm second, the reverse of the order used for
     * the delete dialogs.
     */
    private DraftChoiceReceiverPresenter injectDraftChoiceReceiverPresenter(
            DraftChoiceReceiverPresenter instance
    ) {
        DraftChoiceReceiverPresenterInjector.injectDraftsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        DraftChoiceReceiverPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Like FolderAdapter, DraftsAdapter, BankAdapter and SigningAdapter, this adapter takes the
     * shared PaymentForm as its listener.
     */
    private ContractorsAdapter injectContractorsAdapter(
            ContractorsAdapter instance
    ) {
        ContractorsAdapterInjector.setListener(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Gets three dependencies: the BankApiService as transfer repository, the shared PaymentForm
     * as payment repository, and the app Context.
     */
    private DraftDocumentPresenter injectDraftDocumentPresenter(
            DraftDocumentPresenter instance
    ) {
        DraftDocumentPresenterInjector.setTransferRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        DraftDocumentPresenterInjector.setPaymentRepository(
                instance,
                documentRepository.get()
        );
        DraftDocumentPresenterInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * The detail tabs for drafts, waiting-signing and sent payments are wired identically:
     * PaymentForm as repository, BankApiService as api.
     */
    private DraftsDetailsPresenter injectDraftsDetailsPresenter(
            DraftsDetailsPresenter instance
    ) {
        DraftsDetailsFieldInjector.injectRepository(
                instance,
                documentRepository.get()
        );
        DraftsDetailsFieldInjector.injectApi(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Needs both app-level stores and the shared PaymentForm. A null from getSessionStore or
     * getAccountModel aborts injection after the PaymentForm is already set.
     */
    private DraftsPayPresenter injectDraftsPayPresenter(
            DraftsPayPresenter instance
    ) {
        DraftsPayPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        DraftsPayPresenterInjector.injectDraftsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        DraftsPayPresenterInjector.injectPaymentStatusStore(
                instance,
                Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    private FolderAdapter injectFolderAdapter(FolderAdapter instance) {
        FolderAdapterInjector.setListener(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * The accounts source is the app's AccountsRepository, and the shared PaymentForm is passed
     * under the name injectCardManager.
     */
    private GetAllAccountsPresenter injectGetAllAccountsPresenter(
            GetAllAccountsPresenter instance
    ) {
        GetAllAccountsPresenterInjector.injectAccountsSource(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        GetAllAccountsPresenterInjector.injectCardManager(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    private DraftsAdapter injectDraftsAdapter(DraftsAdapter instance) {
        DraftsListenerBinder.setListener(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Wired like ContractorsPresenter except that the BankApiService goes in through
     * setDraftService.
     */
    private MyDraftsPresenter injectMyDraftsPresenter(MyDraftsPresenter instance) {
        MyDraftsPresenterSetters.setDraftService(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        MyDraftsPresenterSetters.setUserProfile(
                instance,
                documentRepository.get()
        );
        MyDraftsPresenterSetters.setAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Receives only the shared PaymentForm.
     */
    private NotifyReceiverPresenter injectNotifyReceiverPresenter(
            NotifyReceiverPresenter instance
    ) {
        NotifyReceiverPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Takes no component-scoped object. All three dependencies come from the app component, so
     * this presenter is unaffected by ChatOptionModule.
     */
    private OperationResultPresenter injectOperationResultPresenter(
            OperationResultPresenter instance
    ) {
        OperationResultPresenterInjector.setOperation(
                instance,
                Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method")
        );
        OperationResultPresenterInjector.setPaymentService(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        OperationResultPresenterInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Same shape as DocumentSelectorAdapter: app Context plus the shared ProgressState as
     * listener.
     */
    private PayerSelectorAdapter injectPayerSelectorAdapter(PayerSelectorAdapter instance) {
        PayerSelectorInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        PayerSelectorInjector.setListener(
                instance,
                paymentMissionModel.get()
        );
        return instance;
    }

    /**
     * The shared OperationSelector goes in as the account selection, between two app-level stores.
     */
    private PaymentMissionContactsPresenter injectPaymentMissionContactsPresenter(
            PaymentMissionContactsPresenter instance
    ) {
        PaymentMissionContactsInjector.injectPaymentMissionInteractor(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionContactsInjector.injectAccountSelection(
                instance,
                contactRepository.get()
        );
        PaymentMissionContactsInjector.injectAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Gets the BankApiService as transfer repository and the shared PaymentForm as payment
     * repository, with no Context, unlike DraftDocumentPresenter.
     */
    private PaymentMissionDraftPresenter injectPaymentMissionDraftPresenter(
            PaymentMissionDraftPresenter instance
    ) {
        PaymentMissionDraftPresenterInjector.setTransferRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionDraftPresenterInjector.setPaymentRepository(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Takes six dependencies: four app-level objects and two component-scoped ones. The two shared
     * ones are the PaymentDocument as request builder and the OperationSelector as payment
     * settings, which the municipal and taxes presenters and the legal-entity presenter factory
     * also receive.
     */
    private PaymentMissionIndividualPresenter injectPaymentMissionIndividualPresenter(
            PaymentMissionIndividualPresenter instance
    ) {
        PaymentMissionIndividualMembersInjector.injectOptionsManager(
                instance,
                Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionIndividualMembersInjector.injectPaymentRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionIndividualMembersInjector.injectPaymentDataSource(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionIndividualMembersInjector.injectContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionIndividualMembersInjector.injectRequestBuilder(
                instance,
                accountRepository.get()
        );
        PaymentMissionIndividualMembersInjector.injectPaymentSettings(
                instance,
                contactRepository.get()
        );
        return instance;
    }

    /**
     * Passing the provider defers presenter creation to the activity. Each presenter built through
     * it reads the app-level objects at that moment but shares the cached PaymentDocument,
     * OperationSelector and ContractorStatusInteractor.
     */
    private PaymentMissionLegalEntityActivity injectPaymentMissionLegalEntityActivity(
            PaymentMissionLegalEntityActivity instance
    ) {
        // The binder class is named in full instead of imported. Its only input here is the
        // provider field, which must already be set by initialize.
        app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionLegalEntityBinder.setPresenterProvider(
                instance,
                legalEntityPresenter
        );
        return instance;
    }

    /**
     * Same as the individual presenter plus a SessionState from getSettingsManager as draft store.
     * That makes seven dependencies, five of them from the app component.
     */
    private PaymentMissionMunicipalPresenter injectPaymentMissionMunicipalPresenter(
            PaymentMissionMunicipalPresenter instance
    ) {
        PaymentMissionMunicipalMembersInjector.injectPaymentRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionMunicipalMembersInjector.injectDraftStore(
                instance,
                Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionMunicipalMembersInjector.injectOptionsManager(
                instance,
                Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionMunicipalMembersInjector.injectPaymentDataSource(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionMunicipalMembersInjector.injectContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionMunicipalMembersInjector.injectRequestBuilder(
                instance,
                accountRepository.get()
        );
        PaymentMissionMunicipalMembersInjector.injectPaymentSettings(
                instance,
                contactRepository.get()
        );
        return instance;
    }

    /**
     * The selector presenter receives only the shared ProgressState, the same object the three
     * selector adapters use as listener.
     */
    private PaymentMissionSelectorPresenter injectPaymentMissionSelectorPresenter(
            PaymentMissionSelectorPresenter instance
    ) {
        PaymentMissionSelectorInjector.setPaymentMissionSelection(
                instance,
                paymentMissionModel.get()
        );
        return instance;
    }

    /**
     * Takes eight dependencies. It is the only injectee here that receives all three of the shared
     * PaymentDocument, OperationSelector and ProgressState, so it sees state held in objects used
     * by the adapters and the other payment-type presenters.
     */
    private PaymentMissionTaxesPresenter injectPaymentMissionTaxesPresenter(
            PaymentMissionTaxesPresenter instance
    ) {
        PaymentMissionTaxesInjector.setPaymentMissionConfig(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        // The SessionState from getSettingsManager goes in as the taxes manager, the same source
        // the municipal presenter uses as draft store.
        PaymentMissionTaxesInjector.setTaxesManager(
                instance,
                Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionTaxesInjector.setOptionsManager(
                instance,
                Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionTaxesInjector.setSignatureApi(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionTaxesInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentMissionTaxesInjector.setPaymentMissionSelection(
                instance,
                paymentMissionModel.get()
        );
        PaymentMissionTaxesInjector.setTaxesConfig(
                instance,
                accountRepository.get()
        );
        PaymentMissionTaxesInjector.setTaxesModel(
                instance,
                contactRepository.get()
        );
        return instance;
    }

    /**
     * Receives only the shared PaymentForm.
     */
    private PaymentSignsPresenter injectPaymentSignsPresenter(
            PaymentSignsPresenter instance
    ) {
        PaymentSignsPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Same wiring as DocumentSelectorAdapter and PayerSelectorAdapter.
     */
    private PaymentSelectorAdapter injectPaymentSelectorAdapter(PaymentSelectorAdapter instance) {
        PaymentSelectorInjector.setContext(
                instance,
                Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")
        );
        PaymentSelectorInjector.setListener(
                instance,
                paymentMissionModel.get()
        );
        return instance;
    }

    /**
     * Sets the BankApiService before the shared PaymentForm.
     */
    private SendDraftToEmailsPresenter injectSendDraftToEmailsPresenter(
            SendDraftToEmailsPresenter instance
    ) {
        SendDraftToEmailsPresenterInjector.injectDraftsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        SendDraftToEmailsPresenterInjector.injectPaymentSession(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * The bank list adapter's listener is the shared PaymentForm.
     */
    private BankAdapter injectBankAdapter(BankAdapter instance) {
        BankListenerBinder.setListener(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Receives both the shared PaymentForm and the shared PaymentDocument, together with the app's
     * OptionsManager and AccountsRepository.
     */
    private TransferPaymentMissionsPresenter injectTransferPaymentMissionsPresenter(
            TransferPaymentMissionsPresenter instance
    ) {
        TransferPaymentMissionsPresenterInjector.setPaymentMissionRepository(
                instance,
                documentRepository.get()
        );
        TransferPaymentMissionsPresenterInjector.setOptionsManager(
                instance,
                Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method")
        );
        TransferPaymentMissionsPresenterInjector.setPaymentsRepository(
                instance,
                accountRepository.get()
        );
        TransferPaymentMissionsPresenterInjector.setAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Same wiring as the drafts details presenter.
     */
    private WaitingSigningDetailsPresenter injectWaitingSigningDetailsPresenter(
            WaitingSigningDetailsPresenter instance
    ) {
        WaitingSigningDetailsFieldInjector.injectRepository(
                instance,
                documentRepository.get()
        );
        WaitingSigningDetailsFieldInjector.injectApi(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * The signing adapter's listener is the shared PaymentForm.
     */
    private SigningAdapter injectSigningAdapter(SigningAdapter instance) {
        SigningListenerBinder.setListener(
                instance,
                documentRepository.get()
        );
        return instance;
    }

    /**
     * Takes four dependencies. The app's account model goes in through setSession, and the
     * BankApiService through setDraftService.
     */
    private WaitingSigningPresenter injectWaitingSigningPresenter(
            WaitingSigningPresenter instance
    ) {
        WaitingSigningPresenterSetters.setDraftService(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        WaitingSigningPresenterSetters.setUserProfile(
                instance,
                documentRepository.get()
        );
        WaitingSigningPresenterSetters.setSession(
                instance,
                Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method")
        );
        WaitingSigningPresenterSetters.setAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Same wiring as the other two detail-tab presenters.
     */
    private WasSendToBankDetailsPresenter injectWasSendToBankDetailsPresenter(
            WasSendToBankDetailsPresenter instance
    ) {
        WasSendToBankDetailsFieldInjector.injectRepository(
                instance,
                documentRepository.get()
        );
        WasSendToBankDetailsFieldInjector.injectApi(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * The BankApiService goes in as payment repository and the shared PaymentForm as mission
     * repository.
     */
    private WasSendToBankPresenter injectWasSendToBankPresenter(
            WasSendToBankPresenter instance
    ) {
        WasSendToBankPresenterSetters.setPaymentRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method")
        );
        WasSendToBankPresenterSetters.setMissionRepository(
                instance,
                documentRepository.get()
        );
        WasSendToBankPresenterSetters.setAccountsRepository(
                instance,
                Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    /**
     * Reached only through Builder.build. The app component is stored before initialize runs,
     * though initialize uses its own parameter and the inject methods use the field.
     */
    private PaymentMissionComponentImpl(ChatOptionModule chatOptionModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(chatOptionModuleParam, appComponentParam);
    }

    /**
     * This and the following nested providers each hold the app component and call one of its
     * getters on every get(), caching nothing. A static nested class keeps no reference to the
     * enclosing component.
     */
    private static class ManagersProvider implements Provider<SessionState> {
        private final AppComponent appComponent;

        ManagersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Maps the SessionState type to getSettingsManager and throws NullPointerException if it
         * returns null.
         */
        @Override
        public SessionState get() {
            return Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ContractorRepository from getBankRepository. It is the only input to
     * GlobalFactory.
     */
    private static class DataGlobalProvider implements Provider<ContractorRepository> {
        private final AppComponent appComponent;

        DataGlobalProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ContractorRepository get() {
            return Preconditions.checkNotNull(appComponent.getBankRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app Context for the legal-entity presenter factory.
     */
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
     * Supplies the BankApiService from getSessionStore, the same getter the inject methods call
     * directly.
     */
    private static class SessionProvider implements Provider<BankApiService> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BankApiService get() {
            return Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AccountsRepository from getCommonStore.
     */
    private static class InteractorProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        InteractorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the OptionsManager for the legal-entity presenter factory.
     */
    private static class OptionsManagerProvider implements Provider<OptionsManager> {
        private final AppComponent appComponent;

        OptionsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OptionsManager get() {
            return Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs, and only build turns them into a component. It can be reused, but
     * see build for what carries over.
     */
    public static final class Builder {
        /**
         * No builder method sets this field, so the module is always the one build creates.
         */
        private ChatOptionModule chatOptionModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, and a second call replaces the earlier
         * value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call returns a new component with its own DoubleCheck caches, so two components
         * never share a PaymentForm. The module made on the first call stays in the builder and is
         * reused by later calls.
         */
        public PaymentMissionsComponent build() {
            // Creates the default module on the first build. After that the field is non-null and
            // the same module object is passed again.
            if (chatOptionModule == null) {
                this.chatOptionModule = new ChatOptionModule();
            }
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called, since the field is then still null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PaymentMissionComponentImpl(chatOptionModule, appComponent);
        }
    }
}
