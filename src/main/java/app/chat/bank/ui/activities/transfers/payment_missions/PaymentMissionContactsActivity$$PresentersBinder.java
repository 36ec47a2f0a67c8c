/*
 * Tells Moxy how to fill the presenter field of PaymentMissionContactsActivity. getPresenterFields
 * returns one field descriptor. That descriptor builds a new presenter whenever Moxy asks for one,
 * and bind writes the instance Moxy hands back into the activity's package-private field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions;

import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionContactsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PaymentMissionContactsActivity$$PresentersBinder extends PresenterBinder<PaymentMissionContactsActivity> {
    @Override
    public List<PresenterField<? super PaymentMissionContactsActivity>> getPresenterFields() {
        // The list holds exactly one entry, because the activity has one injected presenter.
        List<PresenterField<? super PaymentMissionContactsActivity>> list = new ArrayList<>(1);

        list.add(new PaymentMissionContactsActivity$$PresentersBinder.ContactsPresenterField());

        return list;
    }

    public class ContactsPresenterField extends PresenterField<PaymentMissionContactsActivity> {

        public ContactsPresenterField() {
            // Passes the string key and the presenter class that Moxy uses for this field; the
            // second argument is left null.
            super("presenter", null, PaymentMissionContactsPresenter.class);
        }

        @Override
        public void bind(PaymentMissionContactsActivity target, MvpPresenter presenter) {
            // The cast works only for a PaymentMissionContactsPresenter, which is the type
            // providePresenter creates.
            target.presenter = (PaymentMissionContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionContactsActivity delegated) {
            // The activity argument is ignored, and the presenter is built with its no-argument
            // constructor.
            return new PaymentMissionContactsPresenter();
        }
    }
}
