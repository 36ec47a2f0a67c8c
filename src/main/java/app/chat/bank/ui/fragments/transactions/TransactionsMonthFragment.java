/*
 * Transactions screen that reuses all of BaseTransactionsFragment's behaviour with a
 * TransactionsMonthPresenter. It only chooses its layout and exposes its presenter.
 */
package app.chat.bank.ui.fragments.transactions;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.chat.bank.deposit.view.DepositView;
import app.chat.bank.presenters.fragments.transactions.BaseTransactionsPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsMonthPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransactionsMonthFragment extends BaseTransactionsFragment implements DepositView {
    @InjectPresenter
    TransactionsMonthPresenter presenter;

    public static TransactionsMonthFragment newInstance() {
        Bundle args = new Bundle();

        TransactionsMonthFragment fragment = new TransactionsMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the week screen. It is set after super.onCreate, which has
        // already enabled progress and the options menu.
        setLayoutRes(R.layout.fragment_transactions_old);
    }

    @Override
    BaseTransactionsPresenter getPresenter() {
        // Lets the base class forward refresh, menu and resume events to this presenter.
        return presenter;
    }
}
