/*
 * Static setter that writes StatisticPresenter's package-private filter field from within the same
 * package.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class StatisticPresenterFields {
    public static void setStatisticFilter(StatisticPresenter target, PaymentDraft value) {
        target.filter = value;
    }
}
