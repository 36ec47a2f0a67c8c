/*
 * Stores the given presenter Provider in the sbpQrPresenterProvider field of an SbpQrFragment for
 * later use.
 */
package app.chat.bank.features.sbp_by_qr.mvp;

import javax.inject.Provider;

public final class SbpQrFragmentMembersInjector {

    public static void injectPresenter(SbpQrFragment instance, Provider<SbpQrPresenter> presenter) {
        instance.sbpQrPresenterProvider = presenter;
    }

}
