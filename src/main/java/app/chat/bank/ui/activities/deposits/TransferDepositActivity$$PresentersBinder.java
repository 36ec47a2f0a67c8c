/*
 * Tells Moxy how to fill TransferDepositActivity's presenter field: getPresenterFields returns one
 * PresenterFieldBinding, whose providePresenter makes a TransferDepositPresenter and whose bind
 * stores it in the activity.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.TransferDepositPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferDepositActivity$$PresentersBinder extends PresenterBinder<TransferDepositActivity> {

    @Override
    public List<PresenterField<? super TransferDepositActivity>> getPresenterFields() {
        // Sized for the one binding added below.
        List<PresenterField<? super TransferDepositActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField<TransferDepositActivity> {
        public PresenterFieldBinding() {
            // Uses the field name as tag, passes null as the presenter id and registers
            // TransferDepositPresenter as the presenter class.
            super("presenter", null, TransferDepositPresenter.class);
        }

        @Override
        public void bind(TransferDepositActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (TransferDepositPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransferDepositActivity target) {
            // A new presenter is built on each call; keeping it across recreation is left to Moxy.
            return new TransferDepositPresenter();
        }
    }
}
