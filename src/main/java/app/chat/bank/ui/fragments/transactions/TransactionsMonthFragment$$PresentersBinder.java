/*
 * Connects TransactionsMonthFragment to its presenter for Moxy. The one listed field gets a fresh
 * TransactionsMonthPresenter from providePresenter when Moxy needs one, and bind stores that
 * instance in the fragment.
 */
package app.chat.bank.ui.fragments.transactions;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.fragments.transactions.TransactionsMonthPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransactionsMonthFragment$$PresentersBinder extends PresenterBinder<TransactionsMonthFragment> {
    @Override
    public List<PresenterField<? super TransactionsMonthFragment>> getPresenterFields() {
        List<PresenterField<? super TransactionsMonthFragment>> list = new ArrayList<>(1);
        list.add(new TransactionsMonthPresenterBinding());
        return list;
    }

    /**
     * Presenter field binder
     */
    @SuppressWarnings("ALL")
    public class TransactionsMonthPresenterBinding extends PresenterField<TransactionsMonthFragment> {
        public TransactionsMonthPresenterBinding() {
            // The field is registered under the tag "presenter", with no explicit presenter id and
            // TransactionsMonthPresenter as its type.
            super("presenter", null, TransactionsMonthPresenter.class);
        }

        @Override
        public void bind(@NonNull TransactionsMonthFragment target, @NonNull MvpPresenter presenter) {
            // Works only because TransactionsMonthFragment.presenter is package-private and this
            // class sits in the same package.
            target.presenter = (TransactionsMonthPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull TransactionsMonthFragment target) {
            return new TransactionsMonthPresenter();
        }
    }
}
