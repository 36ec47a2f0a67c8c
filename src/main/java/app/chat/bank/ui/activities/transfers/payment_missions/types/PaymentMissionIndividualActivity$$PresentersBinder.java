/*
 * Tells Moxy how to fill the presenter field of PaymentMissionIndividualActivity.
 * getPresenterFields lists one descriptor. That descriptor creates a new
 * PaymentMissionIndividualPresenter on request, and bind stores the instance Moxy hands back into
 * the activity's package-private presenter field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionIndividualPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PaymentMissionIndividualActivity$$PresentersBinder extends PresenterBinder<PaymentMissionIndividualActivity> {
    @Override
    public List<PresenterField<? super PaymentMissionIndividualActivity>> getPresenterFields() {
        // There is a single entry for the activity's single injected presenter.
        List<PresenterField<? super PaymentMissionIndividualActivity>> list = new ArrayList<>(1);

        list.add(new PaymentMissionIndividualActivity$$PresentersBinder.IndividualPresenterField());

        return list;
    }

    public class IndividualPresenterField extends PresenterField<PaymentMissionIndividualActivity> {

        public IndividualPresenterField() {
            // Passes the string key and the presenter class that identify this field to Moxy; the
            // second argument is null.
            super("presenter", null, PaymentMissionIndividualPresenter.class);
        }

        @Override
        public void bind(PaymentMissionIndividualActivity target, MvpPresenter presenter) {
            // The cast succeeds only for a PaymentMissionIndividualPresenter, which matches what
            // providePresenter creates.
            target.presenter = (PaymentMissionIndividualPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionIndividualActivity delegated) {
            // Builds a new presenter with its no-argument constructor and does not use the
            // activity argument.
            return new PaymentMissionIndividualPresenter();
        }
    }
}
