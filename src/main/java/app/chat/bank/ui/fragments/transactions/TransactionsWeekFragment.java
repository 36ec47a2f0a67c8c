/*
 * Transactions screen that takes all of its list, refresh and menu behaviour from
 * BaseTransactionsFragment, wired to a TransactionsWeekPresenter. It only chooses its layout and
 * exposes its presenter.
 */
package app.chat.bank.ui.fragments.transactions;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.chat.bank.deposit.view.ConfirmDepositView;
import app.chat.bank.presenters.fragments.transactions.BaseTransactionsPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsWeekPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransactionsWeekFragment extends BaseTransactionsFragment implements ConfirmDepositView {

    @InjectPresenter
    TransactionsWeekPresenter presenter;

    public static TransactionsWeekFragment newInstance() {
        Bundle args = new Bundle();

        TransactionsWeekFragment fragment = new TransactionsWeekFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the month screen. It is set after super.onCreate has enabled
        // progress and the options menu.
        setLayoutRes(R.layout.fragment_transactions_old);
    }

    @Override
    BaseTransactionsPresenter getPresenter() {
        // Lets the base class send refresh, menu and resume events to this presenter.
        return presenter;
    }
}
