/*
 * Writes the given DeclinedPaymentsPresenterFactory straight into a DeclinedPaymentsFragment's
 * presenterFactory field, with no checks.
 */
package app.chat.bank.features.sfm.mvp.declined_payments;

public final class DeclinedPaymentsFragmentMembersInjector {
  public static void injectPresenterFactory(DeclinedPaymentsFragment instance,
      DeclinedPaymentsPresenter.DeclinedPaymentsPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
