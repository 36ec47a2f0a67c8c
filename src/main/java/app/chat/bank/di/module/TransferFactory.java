/*
 * Adapts ApiProvider.provideSbpApi to a Factory of SbpApi. Every get() takes a Retrofit from
 * retrofitProvider and hands it, with the stored module, to the static provideTransferService. No
 * api is cached here.
 */
package app.chat.bank.di.module;

import app.chat.bank.transfers.sbp.data.SbpApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SbpApi through ApiProvider.provideSbpApi, using the given Retrofit.
 */
public final class TransferFactory implements Factory<SbpApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public TransferFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TransferFactory create(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new TransferFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit. A null SbpApi becomes a
   * NullPointerException with the message below.
   */
  public static SbpApi provideTransferService(ApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSbpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SbpApi get() {
    return provideTransferService(module, retrofitProvider.get());
  }
}
