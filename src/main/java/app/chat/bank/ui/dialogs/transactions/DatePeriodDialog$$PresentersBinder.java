/*
 * Binds the DatePeriodDialog presenter for the Moxy library through one field binding. The binding
 * builds a new DatePeriodPresenter on demand and assigns the instance Moxy returns to the dialog's
 * presenter field.
 */
package app.chat.bank.ui.dialogs.transactions;

import app.chat.bank.presenters.dialogs.transactions.DatePeriodPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DatePeriodDialog$$PresentersBinder extends PresenterBinder<DatePeriodDialog> {

    @Override
    public List<PresenterField<? super DatePeriodDialog>> getPresenterFields() {
        List<PresenterField<? super DatePeriodDialog>> fields = new ArrayList<>(1);

        fields.add(new PresenterFieldBinding());

        return fields;
    }

    public class PresenterFieldBinding extends PresenterField<DatePeriodDialog> {
        public PresenterFieldBinding() {
            // The class given here must match the cast in bind, or binding fails with
            // ClassCastException.
            super("presenter", null, DatePeriodPresenter.class);
        }

        @Override
        public void bind(DatePeriodDialog target, MvpPresenter presenter) {
            target.presenter = (DatePeriodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DatePeriodDialog delegated) {
            return new DatePeriodPresenter();
        }

    }

}
