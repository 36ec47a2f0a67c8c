/*
 * Tells Moxy how to fill IssueDepositActivity's presenter field: getPresenterFields returns one
 * PresenterFieldBinding, whose providePresenter makes an IssueDepositPresenter and whose bind
 * stores it in the activity.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.IssueDepositPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class IssueDepositActivity$$PresentersBinder extends PresenterBinder<IssueDepositActivity> {

    @Override
    public List<PresenterField<? super IssueDepositActivity>> getPresenterFields() {
        // Sized for the one binding added below.
        List<PresenterField<? super IssueDepositActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField<IssueDepositActivity> {
        public PresenterFieldBinding() {
            // Uses the field name as tag, passes null as the presenter id and registers
            // IssueDepositPresenter as the presenter class.
            super("presenter", null, IssueDepositPresenter.class);
        }

        @Override
        public void bind(IssueDepositActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (IssueDepositPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IssueDepositActivity target) {
            // A new presenter is built on each call; keeping it across recreation is left to Moxy.
            return new IssueDepositPresenter();
        }
    }
}
