/*
 * Sets the SessionState dependency on an ArrestPresenter by writing it straight into its manager
 * field.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;

public final class ArrestPresenterInjector {
  public static void setAccountManager(ArrestPresenter instance, SessionState arg) {
    instance.manager = arg;
  }
}
