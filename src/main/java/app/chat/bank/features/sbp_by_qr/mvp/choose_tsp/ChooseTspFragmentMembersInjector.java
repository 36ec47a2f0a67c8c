/*
 * Sets the presenterFactory field of a ChooseTspFragment to the given ChooseTspPresenter.Factory.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp;

public final class ChooseTspFragmentMembersInjector {

  public static void injectPresenterFactory(ChooseTspFragment instance, ChooseTspPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

}
