/*
 * Connects TransactionsWeekFragment to its presenter for Moxy. The single field gets a new
 * TransactionsWeekPresenter from providePresenter when Moxy needs an instance, and bind then
 * assigns it to the fragment.
 */
package app.chat.bank.ui.fragments.transactions;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.fragments.transactions.TransactionsWeekPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransactionsWeekFragment$$PresentersBinder extends PresenterBinder<TransactionsWeekFragment> {
    @Override
    public List<PresenterField<? super TransactionsWeekFragment>> getPresenterFields() {
        List<PresenterField<? super TransactionsWeekFragment>> list = new ArrayList<>(1);
        list.add(new TransactionsWeekPresenterBinding());
        return list;
    }

    /**
     * Presenter field binder
     */
    @SuppressWarnings("ALL")
    public class TransactionsWeekPresenterBinding extends PresenterField<TransactionsWeekFragment> {
        public TransactionsWeekPresenterBinding() {
            // Registered under the tag "presenter", with no explicit presenter id and
            // TransactionsWeekPresenter as its type.
            super("presenter", null, TransactionsWeekPresenter.class);
        }

        @Override
        public void bind(@NonNull TransactionsWeekFragment target, @NonNull MvpPresenter presenter) {
            // Compiles only because TransactionsWeekFragment.presenter is package-private and this
            // binder lives in the same package.
            target.presenter = (TransactionsWeekPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull TransactionsWeekFragment target) {
            return new TransactionsWeekPresenter();
        }
    }
}
