/*
 * Static setters that write SessionState, AccountsRepository and CardApi straight into a
 * CartstandartPresenter's package-visible injected fields, one field per method, without checking
 * the values passed.
 */
package app.chat.bank.presenters.activities.cartstandart;

import app.chat.bank.api.CardApi;
import app.chat.bank.managers.SessionState;
import app.chat.bank.accounts.AccountsRepository;

public final class CartstandartInjector {

  public static void injectSessionManager(final CartstandartPresenter target,
      final SessionState sessionManager) {
    target.sessionManager = sessionManager;
  }

  public static void injectCardsProvider(final CartstandartPresenter target,
      final AccountsRepository cardsProvider) {
    target.cardsProvider = cardsProvider;
  }

  public static void injectCardStore(final CartstandartPresenter target, final CardApi cardStore) {
    target.cardStore = cardStore;
  }
}
