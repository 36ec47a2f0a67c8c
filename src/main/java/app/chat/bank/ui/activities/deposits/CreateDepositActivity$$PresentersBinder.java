/*
 * Tells Moxy how to fill CreateDepositActivity's presenter field: getPresenterFields returns one
 * PresenterFieldBinding, whose providePresenter makes a CreateDepositPresenter and whose bind
 * stores it in the activity.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.CreateDepositPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreateDepositActivity$$PresentersBinder extends PresenterBinder<CreateDepositActivity> {

    @Override
    public List<PresenterField<? super CreateDepositActivity>> getPresenterFields() {
        // Sized for the one binding added below.
        List<PresenterField<? super CreateDepositActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField<CreateDepositActivity> {
        public PresenterFieldBinding() {
            // Uses the field name as tag, passes null as the presenter id and registers
            // CreateDepositPresenter as the presenter class.
            super("presenter", null, CreateDepositPresenter.class);
        }

        @Override
        public void bind(CreateDepositActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (CreateDepositPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateDepositActivity target) {
            // A new presenter is built on each call; keeping it across recreation is left to Moxy.
            return new CreateDepositPresenter();
        }
    }
}
