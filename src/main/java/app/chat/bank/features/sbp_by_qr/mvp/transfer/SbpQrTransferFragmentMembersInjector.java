/*
 * Writes the given presenter provider straight into the transfer fragment's field, with no null
 * check; the fragment keeps the provider, not a presenter.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer;

import javax.inject.Provider;

public final class SbpQrTransferFragmentMembersInjector {
    public static void injectPresenter(SbpQrTransferFragment instance, Provider<SbpQrTransferPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
