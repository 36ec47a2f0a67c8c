/*
 * Gives the Moxy library what it needs to inject the account editing presenter. One field
 * description is returned by getPresenterFields; providePresenter creates an EditAccountPresenter
 * and bind assigns it to the activity's presenter field.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EditAccountActivity$$PresentersBinder extends PresenterBinder<EditAccountActivity> {

    @Override
    public List<PresenterField<? super EditAccountActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super EditAccountActivity>> presenters = new ArrayList<>(1);
        presenters.add(new EditAccountPresenterField());
        return presenters;
    }

    public class EditAccountPresenterField extends PresenterField<EditAccountActivity> {

        public EditAccountPresenterField() {
            // Tag "presenter", null id, and EditAccountPresenter as the class kept by the library.
            super("presenter", null, EditAccountPresenter.class);
        }

        @Override
        public void bind(EditAccountActivity target, MvpPresenter presenter) {
            // Cast is safe for instances from providePresenter, which only returns
            // EditAccountPresenter.
            target.presenter = (EditAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditAccountActivity target) {
            return new EditAccountPresenter();
        }
    }
}
