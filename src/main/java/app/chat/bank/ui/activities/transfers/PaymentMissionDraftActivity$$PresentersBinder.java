/*
 * Tells the Moxy framework how to create and attach the one presenter of
 * PaymentMissionDraftActivity. getPresenterFields returns a single field binding. Its
 * providePresenter builds a new PaymentMissionDraftPresenter whenever Moxy needs one, and its bind
 * stores whichever instance Moxy chooses into the activity's package-private presenter field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentMissionDraftActivity$$PresentersBinder extends PresenterBinder<PaymentMissionDraftActivity> {

    @Override
    public List<PresenterField<? super PaymentMissionDraftActivity>> getPresenterFields() {
        // The list holds exactly one entry because the activity has exactly one @InjectPresenter
        // field.
        List<PresenterField<? super PaymentMissionDraftActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<PaymentMissionDraftActivity> {
        public PresenterFieldBinding() {
            // The "presenter" tag matches the field name in the activity.
            super("presenter", null, PaymentMissionDraftPresenter.class);
        }

        @Override
        public void bind(PaymentMissionDraftActivity target, MvpPresenter presenter) {
            // This direct field write is why the activity's presenter field must not be private.
            target.presenter = (PaymentMissionDraftPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionDraftActivity delegated) {
            return new PaymentMissionDraftPresenter();
        }
    }
}
