/*
 * Static setters that write a SessionState and a BankApiService straight into an
 * AccessCardCheckPresenter's package-visible injected fields, one field per method.
 */
package app.chat.bank.presenters.activities.access;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;

public final class AccessCardCheckInjector {

  public static void injectSessionManager(final AccessCardCheckPresenter target,
      final SessionState sessionManager) {
    target.sessionManager = sessionManager;
  }

  public static void injectCardRepository(final AccessCardCheckPresenter target,
      final BankApiService cardRepository) {
    target.cardRepository = cardRepository;
  }
}
