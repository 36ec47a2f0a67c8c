/*
 * Transactions list for a chosen date range. It extends BaseTransactionsFragment with a tappable
 * period row and a date-range dialog. Taps on the period container go to the presenter, which can
 * open the DatePeriodDialog through openDatePickerDialog. The presenter then shows the chosen
 * range through setTransactionsDates, and the loadData hook starts a period load.
 */
package app.chat.bank.ui.fragments.transactions;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.deposit.view.DatePickerView;
import app.chat.bank.presenters.fragments.transactions.BaseTransactionsPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsPeriodPresenter;
import app.chat.bank.ui.dialogs.transactions.DatePeriodDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransactionsPeriodFragment extends BaseTransactionsFragment implements DatePickerView {

    @InjectPresenter
    TransactionsPeriodPresenter presenter;

    private AppCompatTextView periodText;

    public static TransactionsPeriodFragment newInstance() {
        Bundle args = new Bundle();

        TransactionsPeriodFragment fragment = new TransactionsPeriodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openDatePickerDialog() {
        DatePeriodDialog dialog = DatePeriodDialog.create();
        // Shown on the child fragment manager without a tag.
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void setTransactionsDates(String date) {
        periodText.setText(date);
    }

    @Override
    public void initViews() {
        // Must run first so the base class sets up the list, the refresh layout and the uploading
        // text.
        super.initViews();
        LinearLayout container = findViewOf(R.id.container);
        container.setOnClickListener(presenter::onClick);
        periodText = findViewOf(R.id.transaction_dates);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes(R.layout.fragment_transactions_period);
    }

    @Override
    public void resetData() {
        // Keeps the base no-op, so nothing period-specific is cleared.
        super.resetData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // After the empty base hook, starts loading transactions for the current period through
        // the presenter.
        presenter.startPeriodLoad();
    }

    @Override
    BaseTransactionsPresenter getPresenter() {
        return presenter;
    }
}
