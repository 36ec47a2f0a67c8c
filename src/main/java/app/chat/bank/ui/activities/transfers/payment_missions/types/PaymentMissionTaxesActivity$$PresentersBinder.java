/*
 * Moxy binding for PaymentMissionTaxesActivity: it exposes one presenter field tagged "presenter",
 * creates a fresh PaymentMissionTaxesPresenter when Moxy asks for one, and stores the instance in
 * the activity's field.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionTaxesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentMissionTaxesActivity$$PresentersBinder extends PresenterBinder<PaymentMissionTaxesActivity> {

    @Override
    public List<PresenterField<? super PaymentMissionTaxesActivity>> getPresenterFields() {
        List<PresenterField<? super PaymentMissionTaxesActivity>> list = new ArrayList<>(1);
        // One entry per @InjectPresenter field, and the activity declares exactly one.
        list.add(new TaxesPresenterField());
        return list;
    }

    public class TaxesPresenterField extends PresenterField<PaymentMissionTaxesActivity> {
        public TaxesPresenterField() {
            super("presenter", null, PaymentMissionTaxesPresenter.class);
        }

        @Override
        public void bind(PaymentMissionTaxesActivity target, MvpPresenter presenter) {
            // Writes the package-private field directly; the activity calls this presenter
            // throughout initViews, so binding has to happen before those calls.
            target.presenter = (PaymentMissionTaxesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMissionTaxesActivity target) {
            return new PaymentMissionTaxesPresenter();
        }
    }
}
