/*
 * Assigns the SessionState to the presenter's package-private paymentManager field, which onClick
 * later reads for card info.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart;

import app.chat.bank.managers.SessionState;

public final class BottomCardStandartPresenterInjector {

    public static void injectPaymentManager(BottomCardStandartPresenter instance, SessionState value) {
        instance.paymentManager = value;
    }
}
