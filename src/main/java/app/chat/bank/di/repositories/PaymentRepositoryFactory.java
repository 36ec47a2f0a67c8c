/*
 * Builds a new FastPaymentRepository on each get from a FastPaymentApi and RequestHeaders, both
 * taken from their providers at that moment. newInstance lets callers construct one directly when
 * they already hold both values. In the fast payments component the API provider is cached, so
 * repositories built there share one API while headers are read each time.
 */
package app.chat.bank.di.repositories;

import app.chat.bank.tools.utils.RequestHeaders;
import javax.inject.Provider;

public final class PaymentRepositoryFactory implements dagger.internal.Factory<FastPaymentRepository> {
  private final Provider<FastPaymentApi> sourceProvider;

  private final Provider<RequestHeaders> utilsProvider;

  public PaymentRepositoryFactory(Provider<FastPaymentApi> sourceProvider, Provider<RequestHeaders> utilsProvider) {
    this.sourceProvider = sourceProvider;
    this.utilsProvider = utilsProvider;
  }

  public static PaymentRepositoryFactory create(Provider<FastPaymentApi> sourceProvider,
      Provider<RequestHeaders> utilsProvider) {
    return new PaymentRepositoryFactory(sourceProvider, utilsProvider);
  }

  public static FastPaymentRepository newInstance(FastPaymentApi source, RequestHeaders utils) {
    return new FastPaymentRepository(source, utils);
  }

  @Override
  public FastPaymentRepository get() {
    return newInstance(sourceProvider.get(), utilsProvider.get());
  }
}
