/*
 * Static helper that assigns a ProgressState to the progressState field of a
 * PaymentMissionSelectorPresenter, so callers can inject it by hand.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import app.chat.bank.models.progress.ProgressState;

public final class PaymentMissionSelectorInjector {
    public static void setPaymentMissionSelection(PaymentMissionSelectorPresenter presenter, ProgressState progressState) {
        presenter.progressState = progressState;
    }
}
