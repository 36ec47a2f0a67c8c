/*
 * Supplies the Moxy library with the presenter field of the contract conditions screen. The
 * library takes the one entry from getPresenterFields, asks providePresenter for a new
 * ContractConditionPresenter when needed, and calls bind to put that instance into the activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.ContractConditionPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ContractConditionActivity$$PresentersBinder extends PresenterBinder<ContractConditionActivity> {

    @Override
    public List<PresenterField<? super ContractConditionActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super ContractConditionActivity>> presenters = new ArrayList<>(1);
        presenters.add(new ContractConditionPresenterField());
        return presenters;
    }

    public class ContractConditionPresenterField extends PresenterField<ContractConditionActivity> {

        public ContractConditionPresenterField() {
            // Describes the field with tag "presenter", no custom id and the
            // ContractConditionPresenter type.
            super("presenter", null, ContractConditionPresenter.class);
        }

        @Override
        public void bind(ContractConditionActivity target, MvpPresenter presenter) {
            // providePresenter only builds ContractConditionPresenter, so this cast cannot fail
            // for presenters it created.
            target.presenter = (ContractConditionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContractConditionActivity target) {
            return new ContractConditionPresenter();
        }
    }
}
