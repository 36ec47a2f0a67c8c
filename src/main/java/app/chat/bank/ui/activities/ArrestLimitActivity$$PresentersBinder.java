/*
 * Describes the activity's single presenter field to the Moxy library. The library reads the list
 * from getPresenterFields, creates the instance with providePresenter and writes it into the
 * activity's presenter field through bind.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.ArrestPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ArrestLimitActivity$$PresentersBinder extends PresenterBinder<ArrestLimitActivity> {

    @Override
    public List<PresenterField<? super ArrestLimitActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super ArrestLimitActivity>> presenters = new ArrayList<>(1);
        presenters.add(new ArrestPresenterField());
        return presenters;
    }

    public class ArrestPresenterField extends PresenterField<ArrestLimitActivity> {

        public ArrestPresenterField() {
            // Field tag "presenter", no custom presenter id, and ArrestPresenter as the type the
            // library stores.
            super("presenter", null, ArrestPresenter.class);
        }

        @Override
        public void bind(ArrestLimitActivity target, MvpPresenter presenter) {
            // Safe to cast since providePresenter only creates ArrestPresenter instances.
            target.presenter = (ArrestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ArrestLimitActivity target) {
            return new ArrestPresenter();
        }
    }
}
