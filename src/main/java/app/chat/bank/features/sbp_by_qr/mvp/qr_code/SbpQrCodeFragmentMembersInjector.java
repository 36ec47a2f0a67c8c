package app.chat.bank.features.sbp_by_qr.mvp.qr_code;

public final class SbpQrCodeFragmentMembersInjector {
  /**
   * Stores presenterProvider itself; no presenter is created by this method.
   */
  public static void injectPresenter(SbpQrCodeFragment instance,
      e.a.a<SbpQrCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
