/*
 * Creates the PaymentApi by passing Retrofit to TransferInBankModule.provideTransferApi. get()
 * fetches Retrofit and calls the module again each time. The in-bank transfer component memoizes
 * this with DoubleCheck, so its TransferRepository factory always sees one instance.
 */
package app.chat.bank.transfer.inbank;

import javax.inject.Provider;

import app.chat.bank.api.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransfersRepositoryProvider implements Factory<PaymentApi> {
  private final TransferInBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransfersRepositoryProvider(TransferInBankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TransfersRepositoryProvider create(TransferInBankModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransfersRepositoryProvider(module, retrofitProvider);
  }

  public static PaymentApi provideRepository(TransferInBankModule module, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideTransferApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentApi get() {
    return provideRepository(module, retrofitProvider.get());
  }
}
