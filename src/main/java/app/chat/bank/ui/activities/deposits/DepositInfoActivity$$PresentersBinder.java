/*
 * Tells Moxy how to fill DepositInfoActivity's presenter field: getPresenterFields returns one
 * PresenterFieldBinding, whose providePresenter makes a DepositInfoPresenter and whose bind stores
 * it in the activity.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.DepositInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DepositInfoActivity$$PresentersBinder extends PresenterBinder<DepositInfoActivity> {

    @Override
    public List<PresenterField<? super DepositInfoActivity>> getPresenterFields() {
        // Sized for the one binding added below.
        List<PresenterField<? super DepositInfoActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField<DepositInfoActivity> {
        public PresenterFieldBinding() {
            // Uses the field name as tag, passes null as the presenter id and registers
            // DepositInfoPresenter as the presenter class.
            super("presenter", null, DepositInfoPresenter.class);
        }

        @Override
        public void bind(DepositInfoActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (DepositInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositInfoActivity target) {
            // A new presenter is built on each call; keeping it across recreation is left to Moxy.
            return new DepositInfoPresenter();
        }
    }
}
