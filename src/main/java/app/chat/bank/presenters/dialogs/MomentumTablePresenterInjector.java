/*
 * Static setter that places the shared ScreenState into MomentumTablePresenter's package-visible
 * momentumModel field.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.models.screen.ScreenState;

public final class MomentumTablePresenterInjector {
  public static void setMomentumModel(
      MomentumTablePresenter instance, ScreenState momentumModel) {
    instance.momentumModel = momentumModel;
  }
}
