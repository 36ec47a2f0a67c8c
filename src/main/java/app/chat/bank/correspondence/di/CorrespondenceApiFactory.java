/*
 * Creates the CorrespondenceApi by passing a Retrofit from its provider to
 * CorrespondenceModule.provideFlowApi, and throws NullPointerException if the module returns null.
 * Retrofit is fetched on every get and nothing is cached here. DaggerCorrespondenceComponent wraps
 * this factory in DoubleCheck so the API is built once per component.
 */
package app.chat.bank.correspondence.di;

import app.chat.bank.correspondence.data.CorrespondenceApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorrespondenceApiFactory implements Factory<CorrespondenceApi> {
  private final CorrespondenceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CorrespondenceApiFactory(CorrespondenceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CorrespondenceApiFactory create(
      CorrespondenceModule module, Provider<Retrofit> retrofitProvider) {
    return new CorrespondenceApiFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit, with the same null check.
   */
  public static CorrespondenceApi provideApi(CorrespondenceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideFlowApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CorrespondenceApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
