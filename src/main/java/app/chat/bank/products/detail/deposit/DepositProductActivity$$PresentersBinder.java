/*
 * Supplies Moxy with the one presenter field of DepositProductActivity. It names the field
 * "presenter", builds a new DepositProductPresenter on request, and writes the instance Moxy
 * attaches back into the activity's field.
 */
package app.chat.bank.products.detail.deposit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DepositProductActivity$$PresentersBinder extends PresenterBinder<DepositProductActivity> {

    public class PresenterFieldBinding extends PresenterField<DepositProductActivity> {
        public PresenterFieldBinding() {
            super("presenter", null, DepositProductPresenter.class);
        }

        @Override
        public void bind(DepositProductActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever builds a
            // DepositProductPresenter.
            target.presenter = (DepositProductPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositProductActivity delegated) {
            return new DepositProductPresenter();
        }
    }

    @Override
    public List<PresenterField<? super DepositProductActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the activity declares.
        List<PresenterField<? super DepositProductActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
