/*
 * Writes the given SessionState into a ReplenishmentPresenter's accountManager field by direct
 * assignment.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;

public final class ReplenishmentPresenterInjector {
  public static void setAccountManager(ReplenishmentPresenter instance, SessionState arg) {
    instance.accountManager = arg;
  }
}
