/*
 * Gives the QR code fragment its presenter provider by assigning it directly to the fragment's
 * field.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code;

import javax.inject.Provider;

public final class SbpQrCodeFragmentMembersInjector {
  public static void injectPresenter(SbpQrCodeFragment instance,
      Provider<SbpQrCodePresenter> presenterProvider) {
    instance.sbpQrCodePresenterProvider = presenterProvider;
  }
}
