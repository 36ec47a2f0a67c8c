/*
 * Dagger factory for FastPaymentInteractor: it holds providers for the repository and the flow and
 * builds the interactor from their current values when asked.
 */
package app.chat.bank.modules.fastpayments.accounts;

import app.chat.bank.di.repositories.FastPaymentRepository;
import app.chat.bank.fastpayments.accounts.FastPaymentInteractor;
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import javax.inject.Provider;

public final class FastPaymentInteractorFactory implements dagger.internal.Factory<FastPaymentInteractor> {
  /**
   * Asked anew on every get(), so which repository instance arrives depends on how the component
   * scopes it.
   */
  private final Provider<FastPaymentRepository> repositoryProvider;

  private final Provider<FastPaymentsFlow> flowProvider;

  public FastPaymentInteractorFactory(Provider<FastPaymentRepository> repositoryProvider,
      Provider<FastPaymentsFlow> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static FastPaymentInteractorFactory create(Provider<FastPaymentRepository> repositoryProvider,
      Provider<FastPaymentsFlow> flowProvider) {
    return new FastPaymentInteractorFactory(repositoryProvider, flowProvider);
  }

  /**
   * Builds the interactor straight from given instances, with no providers involved; get() goes
   * through this as well.
   */
  public static FastPaymentInteractor newInstance(FastPaymentRepository repository, FastPaymentsFlow flow) {
    return new FastPaymentInteractor(repository, flow);
  }

  @Override
  public FastPaymentInteractor get() {
    // A new interactor on each get(), around the flow the component shares.
    return newInstance(repositoryProvider.get(), flowProvider.get());
  }
}
