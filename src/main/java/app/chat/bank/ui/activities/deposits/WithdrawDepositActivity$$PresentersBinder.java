/*
 * Tells Moxy how to create the single WithdrawDepositPresenter that WithdrawDepositActivity
 * declares with @InjectPresenter, and how to attach it. getPresenterFields returns one field
 * descriptor. Moxy calls providePresenter to build a presenter when it has none stored, and calls
 * bind to write that presenter into the activity's package-private presenter field.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.WithdrawDepositPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class WithdrawDepositActivity$$PresentersBinder extends PresenterBinder<WithdrawDepositActivity> {
    @Override
    public List<PresenterField<? super WithdrawDepositActivity>> getPresenterFields(
    		) {
        List<PresenterField<? super WithdrawDepositActivity>> presenters =
                new ArrayList<PresenterField<? super WithdrawDepositActivity>>(1);
        presenters.add(new WithdrawDepositPresenterField());
        return presenters;
    }

    
    public class WithdrawDepositPresenterField extends PresenterField<WithdrawDepositActivity> {
        public WithdrawDepositPresenterField() {
            // The tag matches the annotated field's name, and no custom presenter id is given.
            super("presenter", null, WithdrawDepositPresenter.class);
        }

        @Override
        public void bind(WithdrawDepositActivity target, MvpPresenter presenter) {
            target.presenter = (WithdrawDepositPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WithdrawDepositActivity delegated) {
            // The no-argument constructor is used, so the presenter receives nothing from the
            // activity it serves.
            return new WithdrawDepositPresenter();
        }
    }

}
