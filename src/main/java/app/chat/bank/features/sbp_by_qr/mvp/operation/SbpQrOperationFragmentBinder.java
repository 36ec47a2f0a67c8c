package app.chat.bank.features.sbp_by_qr.mvp.operation;

/**
 * Writes the fragment's field directly, so it must stay non-private.
 */
public final class SbpQrOperationFragmentBinder {

  // Injects the presenter factory into the fragment.
  public static void setPresenterFactory(SbpQrOperationFragment instance,
      SbpQrOperationPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
