/*
 * Tells Moxy that CreditProductActivity has one presenter field, "presenter", how to create its
 * value, and how to assign that value back to the activity.
 */
package app.chat.bank.products.detail.credit.common;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreditProductActivity$$PresentersBinder extends PresenterBinder<CreditProductActivity> {

    public class CreditProductPresenterFieldBinding extends PresenterField<CreditProductActivity> {
        public CreditProductPresenterFieldBinding() {
            super("presenter", null, CreditProductPresenter.class);
        }

        @Override
        public void bind(CreditProductActivity target, MvpPresenter presenter) {
            // Writes straight to the field, so the activity's presenter field must stay visible
            // within this package.
            target.presenter = (CreditProductPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreditProductActivity delegated) {
            // Each call builds a new presenter, and that presenter's constructor performs its own
            // dependency injection.
            return new CreditProductPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CreditProductActivity>> getPresenterFields() {
        List<PresenterField<? super CreditProductActivity>> result = new ArrayList<>(1);
        result.add(new CreditProductPresenterFieldBinding());
        return result;
    }
}
