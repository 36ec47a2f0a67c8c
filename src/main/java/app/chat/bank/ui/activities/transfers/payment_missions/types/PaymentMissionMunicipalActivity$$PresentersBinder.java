/*
 * Tells Moxy how to fill the presenter field of PaymentMissionMunicipalActivity.
 * getPresenterFields returns one descriptor. That descriptor creates a new
 * PaymentMissionMunicipalPresenter on request, and bind puts the instance Moxy hands back into the
 * activity's presenter field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionMunicipalPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PaymentMissionMunicipalActivity$$PresentersBinder extends PresenterBinder<PaymentMissionMunicipalActivity> {
    @Override
    public List<PresenterField<? super PaymentMissionMunicipalActivity>> getPresenterFields() {
        // There is one entry, because the activity has one injected presenter.
        List<PresenterField<? super PaymentMissionMunicipalActivity>> list = new ArrayList<>(1);

        list.add(new PaymentMissionMunicipalActivity$$PresentersBinder.MunicipalPresenterField());

        return list;
    }

    public class MunicipalPresenterField extends PresenterField<PaymentMissionMunicipalActivity> {

        public MunicipalPresenterField() {
            // Passes the string key and the presenter class for this field to Moxy; the second
            // argument is null.
            super("presenter", null, PaymentMissionMunicipalPresenter.class);
        }

        @Override
        public void bind(PaymentMissionMunicipalActivity target, MvpPresenter presenter) {
            // The cast succeeds only for a PaymentMissionMunicipalPresenter, which is the type
            // providePresenter returns.
            target.presenter = (PaymentMissionMunicipalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionMunicipalActivity delegated) {
            // Creates a new presenter with its no-argument constructor; the activity argument is
            // unused.
            return new PaymentMissionMunicipalPresenter();
        }
    }
}
