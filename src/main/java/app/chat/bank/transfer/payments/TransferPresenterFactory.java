/*
 * Builds a TransferRepository from a PaymentApi, a BankApiService and RequestHeaders, each taken
 * from its own provider. Every get() asks all three providers and constructs a new repository.
 * Whether the parts are shared therefore depends on those providers. In the in-bank transfer
 * component the PaymentApi is memoized, while the other two are re-read from AppComponent.
 */
package app.chat.bank.transfer.payments;

import javax.inject.Provider;

import app.chat.bank.api.BankApiService;
import app.chat.bank.api.PaymentApi;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Factory;

public final class TransferPresenterFactory implements Factory<TransferRepository> {
  private final Provider<PaymentApi> repositoryProvider;

  private final Provider<BankApiService> sessionProvider;

  private final Provider<RequestHeaders> preferencesProvider;

  public TransferPresenterFactory(Provider<PaymentApi> repositoryProvider, Provider<BankApiService> sessionProvider, Provider<RequestHeaders> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static TransferPresenterFactory create(Provider<PaymentApi> repositoryProvider,
      Provider<BankApiService> sessionProvider, Provider<RequestHeaders> preferencesProvider) {
    return new TransferPresenterFactory(repositoryProvider, sessionProvider, preferencesProvider);
  }

  /**
   * Lets callers build a repository from explicit instances without providers, passing the
   * arguments through in the constructor's order.
   */
  public static TransferRepository newInstance(PaymentApi paymentService, BankApiService session, RequestHeaders prefs) {
    return new TransferRepository(paymentService, session, prefs);
  }

  @Override
  public TransferRepository get() {
    // Provider order matches newInstance's parameters: payment api, session service, then headers.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), preferencesProvider.get());
  }
}
