/*
 * Static setters that assign a Context and a DeviceInfo into a HalvaDetailsPresenter's
 * package-visible fields; setHelper writes the field named marketChecker.
 */
package app.chat.bank.presenters.dialogs;

import android.content.Context;

import app.chat.bank.tools.DeviceInfo;

public final class HalvaDetailsPresenterInjector {
  public static void setContext(HalvaDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setHelper(HalvaDetailsPresenter instance, DeviceInfo helper) {
    instance.marketChecker = helper;
  }
}
