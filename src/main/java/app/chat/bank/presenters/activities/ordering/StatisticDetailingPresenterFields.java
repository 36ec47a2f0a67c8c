/*
 * Static setter that writes StatisticDetailingPresenter's package-private filter field from within
 * the same package.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class StatisticDetailingPresenterFields {
    public static void setDetailingFilter(StatisticDetailingPresenter target, PaymentDraft value) {
        target.filter = value;
    }
}
