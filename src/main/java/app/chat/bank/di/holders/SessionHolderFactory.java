/*
 * Builds a new EvaluationStorage from the PreferencesStore supplied by the provider on each get.
 * Nothing here caches the result, so any sharing must come from whatever wraps this factory.
 */
package app.chat.bank.di.holders;

import app.chat.bank.tools.utils.PreferencesStore;
import javax.inject.Provider;

public final class SessionHolderFactory implements dagger.internal.Factory<EvaluationStorage> {
  private final Provider<PreferencesStore> utilsProvider;

  public SessionHolderFactory(Provider<PreferencesStore> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static SessionHolderFactory create(Provider<PreferencesStore> utilsProvider) {
    return new SessionHolderFactory(utilsProvider);
  }

  public static EvaluationStorage newInstance(PreferencesStore utils) {
    return new EvaluationStorage(utils);
  }

  @Override
  public EvaluationStorage get() {
    return newInstance(utilsProvider.get());
  }
}
