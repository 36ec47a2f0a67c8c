/*
 * Tells Moxy how to fill the presenter field of PaymentMissionTypeActivity. getPresenterFields
 * returns one descriptor. That descriptor creates a new PaymentMissionTypePresenter on request,
 * and bind stores the instance Moxy hands back into the activity's presenter field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions;

import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionTypePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PaymentMissionTypeActivity$$PresentersBinder extends PresenterBinder<PaymentMissionTypeActivity> {
    @Override
    public List<PresenterField<? super PaymentMissionTypeActivity>> getPresenterFields() {
        // There is one entry, because the activity has a single injected presenter.
        List<PresenterField<? super PaymentMissionTypeActivity>> list = new ArrayList<>(1);

        list.add(new PaymentMissionTypeActivity$$PresentersBinder.TypePresenterField());

        return list;
    }

    public class TypePresenterField extends PresenterField<PaymentMissionTypeActivity> {

        public TypePresenterField() {
            // Passes the string key and the presenter class that Moxy uses for this field; the
            // second argument is null.
            super("presenter", null, PaymentMissionTypePresenter.class);
        }

        @Override
        public void bind(PaymentMissionTypeActivity target, MvpPresenter presenter) {
            // The cast succeeds only for a PaymentMissionTypePresenter, which is exactly what
            // providePresenter returns.
            target.presenter = (PaymentMissionTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionTypeActivity delegated) {
            // A new presenter is built with its no-argument constructor, and the activity argument
            // is not used.
            return new PaymentMissionTypePresenter();
        }
    }
}
