/*
 * Injects the presenter factory into a ReturnConfirmationBottomSheet by assigning it directly to
 * the sheet's field.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation;

public final class ReturnConfirmationBottomSheetMembersInjector {
  public static void injectPresenterFactory(ReturnConfirmationBottomSheet instance,
      ReturnConfirmationPresenter.PresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
