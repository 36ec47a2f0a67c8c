/*
 * Tells Moxy how to fill CreditPaymentDetailsActivity's presenter field. The list holds one
 * descriptor. Its providePresenter builds a new CreditPaymentDetailsPresenter when Moxy has none
 * stored for the field, and its bind assigns the instance to the activity. That way the screen and
 * its presenter are connected without the activity constructing the presenter itself.
 */
package app.chat.bank.ui.activities.credit;

import app.chat.bank.presenters.activities.credit.CreditPaymentDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreditPaymentDetailsActivity$$PresentersBinder extends PresenterBinder<CreditPaymentDetailsActivity> {
    @Override
    public List<PresenterField<? super CreditPaymentDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super CreditPaymentDetailsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new CreditPaymentDetailsPresenterField());
        return presenterFields;
    }

    public class CreditPaymentDetailsPresenterField extends PresenterField<CreditPaymentDetailsActivity> {
        public CreditPaymentDetailsPresenterField() {
            // "presenter" is the field's tag; together with CreditPaymentDetailsPresenter.class it
            // tells Moxy which stored instance goes into this field.
            super("presenter", null, CreditPaymentDetailsPresenter.class);
        }

        @Override
        public void bind(CreditPaymentDetailsActivity target, MvpPresenter presenter) {
            // Direct field access works because the activity's field is package-private and both
            // classes share a package.
            target.presenter = (CreditPaymentDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreditPaymentDetailsActivity delegated) {
            return new CreditPaymentDetailsPresenter();
        }
    }
}
