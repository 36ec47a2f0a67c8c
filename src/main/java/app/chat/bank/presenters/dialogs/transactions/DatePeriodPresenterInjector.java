/*
 * Assigns a DatePeriodPresenter's period filter field from outside the class during injection.
 */
package app.chat.bank.presenters.dialogs.transactions;

import app.chat.bank.models.state.draft.PaymentDraft;

public final class DatePeriodPresenterInjector {

    public static void setPeriodFilter(final DatePeriodPresenter pInstance, final PaymentDraft pValue) {
        pInstance.periodFilter = pValue;
    }
}
