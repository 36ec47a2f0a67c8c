/*
 * Implements PaymentOrdersFilterPresenter.Factory by passing the begin date, end date and range
 * type straight to the presenter constructor, so each create call yields a new presenter.
 */
package app.chat.bank.features.payment_missions.filter.mvp;

import app.chat.bank.features.payment_missions.enums.TypeRange;

import java.time.LocalDate;

public final class PaymentOrdersFilterPresenterFactory implements PaymentOrdersFilterPresenter.Factory {
    @Override
    public PaymentOrdersFilterPresenter create(LocalDate begin, LocalDate end, TypeRange type) {
        return new PaymentOrdersFilterPresenter(begin, end, type);
    }
}
