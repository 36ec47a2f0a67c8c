/*
 * Builds PaymentMissionLegalEntityPresenter instances for Dagger through constructor injection.
 * The factory holds one Provider for each of the eight constructor arguments. get() asks every
 * provider for a value and passes the results, in constructor order, to newInstance, which calls
 * the presenter constructor. create() wraps the constructor so a factory can be built from the
 * eight providers, and newInstance can also be called directly with ready values.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.contractorstatus.ContractorStatusInteractor;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.models.state.payment.PaymentDocument;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMissionLegalEntityPresenter_Factory implements Factory<PaymentMissionLegalEntityPresenter> {
  /**
   * These provider fields are read only in get(). Whether a provider hands back the same instance
   * on each call depends on its Dagger scope, not on this class.
   */
  private final Provider<OptionsManager> optionsManagerProvider;

  private final Provider<AccountsRepository> repositoryProvider;

  private final Provider<BankApiService> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentDocument> requestBuilderProvider;

  private final Provider<OperationSelector> settingsProvider;

  private final Provider<ContractorStatusInteractor> resourceProvider;

  private final Provider<SessionState> draftStoreProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public PaymentMissionLegalEntityPresenter_Factory(Provider<OptionsManager> optionsManagerProvider,
      Provider<AccountsRepository> repositoryProvider,
      Provider<BankApiService> dataSourceProvider, Provider<Context> contextProvider,
      Provider<PaymentDocument> requestBuilderProvider,
      Provider<OperationSelector> settingsProvider,
      Provider<ContractorStatusInteractor> resourceProvider,
      Provider<SessionState> draftStoreProvider) {
    this.optionsManagerProvider = optionsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.draftStoreProvider = draftStoreProvider;
  }

  public static PaymentMissionLegalEntityPresenter_Factory create(
      Provider<OptionsManager> optionsManagerProvider,
      Provider<AccountsRepository> repositoryProvider,
      Provider<BankApiService> dataSourceProvider, Provider<Context> contextProvider,
      Provider<PaymentDocument> requestBuilderProvider,
      Provider<OperationSelector> settingsProvider,
      Provider<ContractorStatusInteractor> resourceProvider,
      Provider<SessionState> draftStoreProvider) {
    return new PaymentMissionLegalEntityPresenter_Factory(optionsManagerProvider, repositoryProvider, dataSourceProvider, contextProvider, requestBuilderProvider, settingsProvider, resourceProvider, draftStoreProvider);
  }

  /**
   * The arguments pass straight through in the presenter constructor's order. Every parameter has
   * a distinct type, so a wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static PaymentMissionLegalEntityPresenter newInstance(OptionsManager optionsManager,
      AccountsRepository paymentRepository, BankApiService paymentDataSource, Context context,
      PaymentDocument requestBuilder, OperationSelector settings,
      ContractorStatusInteractor resource, SessionState draftStore) {
    return new PaymentMissionLegalEntityPresenter(optionsManager, paymentRepository, paymentDataSource, context, requestBuilder, settings, resource, draftStore);
  }

  @Override
  public PaymentMissionLegalEntityPresenter get() {
    // Every call builds a new presenter. The providers are asked in field declaration order, which
    // matters only if a provider has side effects.
    return newInstance(optionsManagerProvider.get(), repositoryProvider.get(), dataSourceProvider.get(), contextProvider.get(), requestBuilderProvider.get(), settingsProvider.get(), resourceProvider.get(), draftStoreProvider.get());
  }
}
