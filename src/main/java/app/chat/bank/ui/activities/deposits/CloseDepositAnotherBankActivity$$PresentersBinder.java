/*
 * Tells Moxy how to give CloseDepositAnotherBankActivity its presenter. getPresenterFields returns
 * one descriptor, whose providePresenter creates a CloseDepositAnotherBankPresenter and whose bind
 * assigns it to the activity's presenter field.
 */
package app.chat.bank.ui.activities.deposits;

import app.chat.bank.presenters.activities.deposits.CloseDepositAnotherBankPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CloseDepositAnotherBankActivity$$PresentersBinder extends PresenterBinder<CloseDepositAnotherBankActivity> {

    @Override
    public List<PresenterField<? super CloseDepositAnotherBankActivity>> getPresenterFields() {
        // There is one descriptor because the activity declares a single injected presenter field.
        List<PresenterField<? super CloseDepositAnotherBankActivity>> list = new ArrayList<>(1);
        list.add(new CloseDepositAnotherBankPresenterField());
        return list;
    }

    public class CloseDepositAnotherBankPresenterField extends PresenterField<CloseDepositAnotherBankActivity> {
        public CloseDepositAnotherBankPresenterField() {
            // The tag "presenter" is the field's name, and the class is the presenter type Moxy
            // works with for it.
            super("presenter", null, CloseDepositAnotherBankPresenter.class);
        }

        @Override
        public void bind(CloseDepositAnotherBankActivity target,
                         MvpPresenter presenter) { target.presenter = (CloseDepositAnotherBankPresenter)presenter; }

        @Override
        public MvpPresenter<?> providePresenter(CloseDepositAnotherBankActivity target){
            // Returns a new presenter built without arguments; the target argument plays no part.
            return new CloseDepositAnotherBankPresenter();
        }
    }

}
