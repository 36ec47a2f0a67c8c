/*
 * Writes the given SuccessDialogPresenter.Factory straight into a SuccessDialogFragment's
 * presenterFactory field.
 */
package app.chat.bank.features.success;

public final class SuccessDialogFragmentMembersInjector {
  public static void injectPresenterFactory(SuccessDialogFragment instance,
      SuccessDialogPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
