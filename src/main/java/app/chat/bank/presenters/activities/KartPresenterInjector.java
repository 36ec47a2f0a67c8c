/*
 * Writes the given SessionState into a KartPresenter's accountManager field by direct assignment.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;

public final class KartPresenterInjector {
  public static void setAccountManager(KartPresenter instance, SessionState arg) {
    instance.accountManager = arg;
  }
}
