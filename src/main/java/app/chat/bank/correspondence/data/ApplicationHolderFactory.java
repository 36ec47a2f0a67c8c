/*
 * Builds a DepartmentsRepository around the PaymentScreenState obtained from its provider. get
 * creates a new repository on each call, while sharing of the underlying state depends on that
 * provider.
 */
package app.chat.bank.correspondence.data;

import app.chat.bank.application.PaymentScreenState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationHolderFactory implements Factory<DepartmentsRepository> {
  private final Provider<PaymentScreenState> applicationProvider;

  public ApplicationHolderFactory(Provider<PaymentScreenState> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationHolderFactory create(
      Provider<PaymentScreenState> applicationProvider) {
    return new ApplicationHolderFactory(applicationProvider);
  }

  public static DepartmentsRepository newInstance(PaymentScreenState paymentScreenState) {
    return new DepartmentsRepository(paymentScreenState);
  }

  @Override
  public DepartmentsRepository get() {
    // There is no caching: two get calls give two separate repositories.
    return newInstance(applicationProvider.get());
  }
}
