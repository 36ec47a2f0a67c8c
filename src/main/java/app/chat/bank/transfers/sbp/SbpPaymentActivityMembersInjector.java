/*
 * Assigns the presenter provider to the activity's presenterProvider field; the provider is
 * stored, not called.
 */
package app.chat.bank.transfers.sbp;

import javax.inject.Provider;

public final class SbpPaymentActivityMembersInjector {

    public static void injectPresenter(SbpPaymentActivity sbpPaymentActivity, Provider<SbpPaymentPresenter> presenter) {
        sbpPaymentActivity.presenterProvider = presenter;
    }
}
