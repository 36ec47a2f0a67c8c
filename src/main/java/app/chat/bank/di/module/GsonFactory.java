/*
 * Lets the graph obtain a Gson that ApiProvider.provideGson builds from a RequestHeaders and a
 * SessionData. get() resolves both providers, RequestHeaders first and then SessionData, and hands
 * them with the stored module to the static provideGson. Nothing is cached between calls.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.RequestHeaders;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds Gson from RequestHeaders and SessionData through ApiProvider.provideGson.
 */
public final class GsonFactory implements Factory<Gson> {
  private final ApiProvider module;

  /**
   * Source of the RequestHeaders passed as the first argument to provideGson.
   */
  private final Provider<RequestHeaders> preferencesProvider;

  /**
   * Source of the SessionData passed as the second argument to provideGson.
   */
  private final Provider<SessionData> converterProvider;

  public GsonFactory(ApiProvider module, Provider<RequestHeaders> preferencesProvider,
      Provider<SessionData> converterProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
  }

  public static GsonFactory create(ApiProvider module,
      Provider<RequestHeaders> preferencesProvider, Provider<SessionData> converterProvider) {
    return new GsonFactory(module, preferencesProvider, converterProvider);
  }

  /**
   * A null Gson from the module becomes a NullPointerException with the message below.
   */
  public static Gson provideGson(ApiProvider instance, RequestHeaders preferences,
      SessionData converter) {
    return Preconditions.checkNotNull(instance.provideGson(preferences, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideGson(module, preferencesProvider.get(), converterProvider.get());
  }
}
