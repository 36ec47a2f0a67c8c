/*
 * Connects the contacts screen to its presenter via the Moxy library. getPresenterFields returns a
 * single field description; providePresenter creates a new ContactsListPresenter and bind assigns
 * the instance the library hands back to the activity's presenter field.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.ContactsListPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ContactsListActivity$$PresentersBinder extends PresenterBinder<ContactsListActivity> {

    @Override
    public List<PresenterField<? super ContactsListActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super ContactsListActivity>> presenters = new ArrayList<>(1);
        presenters.add(new ContactsListPresenterField());
        return presenters;
    }

    public class ContactsListPresenterField extends PresenterField<ContactsListActivity> {

        public ContactsListPresenterField() {
            // Tag "presenter", null presenter id, ContactsListPresenter as the presenter class.
            super("presenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(ContactsListActivity target, MvpPresenter presenter) {
            // Cast is valid because providePresenter returns only ContactsListPresenter.
            target.presenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactsListActivity target) {
            return new ContactsListPresenter();
        }
    }
}
