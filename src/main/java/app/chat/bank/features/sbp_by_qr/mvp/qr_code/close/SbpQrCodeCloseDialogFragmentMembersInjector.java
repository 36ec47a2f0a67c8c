/*
 * Stores the given presenter provider directly in the close-dialog fragment's field, with no null
 * check, so the fragment holds the provider itself rather than a ready presenter.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close;

import javax.inject.Provider;

public final class SbpQrCodeCloseDialogFragmentMembersInjector {
    public static void injectPresenter(SbpQrCodeCloseDialogFragment instance, Provider<SbpQrCodeClosePresenter> presenterProvider) {
        instance.sbpQrCodeClosePresenterProvider = presenterProvider;
    }
}
