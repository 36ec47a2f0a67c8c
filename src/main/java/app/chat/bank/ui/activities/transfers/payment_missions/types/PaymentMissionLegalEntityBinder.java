/*
 * Hands PaymentMissionLegalEntityActivity its presenter provider by assigning the activity's field
 * directly, so that field must be visible from this package.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionLegalEntityPresenter;

import javax.inject.Provider;

public final class PaymentMissionLegalEntityBinder {

    // Injects the presenter provider into the activity
    public static void setPresenterProvider(PaymentMissionLegalEntityActivity instance,
                                            Provider<PaymentMissionLegalEntityPresenter> presenterProvider) {
        // Replaces any provider already set, and a null argument is stored as is.
        instance.presenterProvider = presenterProvider;
    }

}
