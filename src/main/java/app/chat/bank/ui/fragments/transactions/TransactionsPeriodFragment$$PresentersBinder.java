/*
 * Connects TransactionsPeriodFragment to its presenter for Moxy. getPresenterFields lists one
 * field, providePresenter builds a new TransactionsPeriodPresenter when one is needed, and bind
 * places it in the fragment.
 */
package app.chat.bank.ui.fragments.transactions;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.fragments.transactions.TransactionsPeriodPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransactionsPeriodFragment$$PresentersBinder extends PresenterBinder<TransactionsPeriodFragment> {
    @Override
    public List<PresenterField<? super TransactionsPeriodFragment>> getPresenterFields() {
        List<PresenterField<? super TransactionsPeriodFragment>> list = new ArrayList<>(1);
        list.add(new TransactionsPeriodPresenterBinding());
        return list;
    }

    /**
     * Presenter field binder
     */
    @SuppressWarnings("ALL")
    public class TransactionsPeriodPresenterBinding extends PresenterField<TransactionsPeriodFragment> {
        public TransactionsPeriodPresenterBinding() {
            // Uses the tag "presenter", no explicit presenter id, and TransactionsPeriodPresenter
            // as the expected type.
            super("presenter", null, TransactionsPeriodPresenter.class);
        }

        @Override
        public void bind(@NonNull TransactionsPeriodFragment target, @NonNull MvpPresenter presenter) {
            // The direct assignment relies on TransactionsPeriodFragment.presenter being
            // package-private, with both classes in the same package.
            target.presenter = (TransactionsPeriodPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull TransactionsPeriodFragment target) {
            return new TransactionsPeriodPresenter();
        }
    }
}
