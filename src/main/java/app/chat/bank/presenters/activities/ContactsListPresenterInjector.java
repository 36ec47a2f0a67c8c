/*
 * Writes the given Android Context straight into a ContactsListPresenter's context field.
 */
package app.chat.bank.presenters.activities;

import android.content.Context;

public final class ContactsListPresenterInjector {
  public static void setContext(ContactsListPresenter instance, Context arg) {
    instance.context = arg;
  }
}
