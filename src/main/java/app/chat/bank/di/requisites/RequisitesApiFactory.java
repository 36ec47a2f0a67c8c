/*
 * Supplies an AccountRequisitesApi: get() reads Retrofit from its provider, and
 * provideRequisitesApi asks RequisitesApiModule to build the service from it.
 */
package app.chat.bank.di.requisites;

import app.chat.bank.di.navigation.AccountRequisitesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequisitesApiFactory implements Factory<AccountRequisitesApi> {
  private final RequisitesApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequisitesApiFactory(RequisitesApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRequisitesApi get() {
    // Each get() fetches Retrofit again and calls the module again;
    // DaggerAccountRequisitesComponent caches the result with DoubleCheck.
    return provideRequisitesApi(module, retrofitProvider.get());
  }

  public static RequisitesApiFactory create(RequisitesApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequisitesApiFactory(module, retrofitProvider);
  }

  public static AccountRequisitesApi provideRequisitesApi(RequisitesApiModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRequisitesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
