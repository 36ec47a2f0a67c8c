/*
 * Tells Moxy how to create and attach the single presenter of PaymentMissionSelectorActivity:
 * getPresenterFields describes the field, providePresenter builds a new instance when Moxy needs
 * one, and bind writes the instance into the activity.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentMissionSelectorActivity$$PresentersBinder extends PresenterBinder<PaymentMissionSelectorActivity> {

    @Override
    public List<PresenterField<? super PaymentMissionSelectorActivity>> getPresenterFields() {
        // Capacity 1 matches the one @InjectPresenter field the activity declares.
        List<PresenterField<? super PaymentMissionSelectorActivity>> list = new ArrayList<>(1);
        list.add(new SelectorPresenterField());
        return list;
    }

    public class SelectorPresenterField extends PresenterField<PaymentMissionSelectorActivity> {
        public SelectorPresenterField() {
            // The tag "presenter" matches the activity's field name, and null is passed as the
            // presenter id.
            super("presenter", null, PaymentMissionSelectorPresenter.class);
        }

        @Override
        public void bind(PaymentMissionSelectorActivity target, MvpPresenter presenter) {
            // The cast assumes Moxy hands back the instance it created for this field through
            // providePresenter.
            target.presenter = (PaymentMissionSelectorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionSelectorActivity target) {
            return new PaymentMissionSelectorPresenter();
        }
    }
}
