/*
 * Lists payment operations: initViews prepares a recycler view with a vertical linear layout, and
 * the presenter later supplies the adapter through setAdapter.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.list.OperationSectionAdapter;
import app.chat.bank.presenters.activities.PaymentsOperationPresenter;
import app.chat.bank.view.BankAdapterView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentsOperationActivity extends BaseActivity implements BankAdapterView {

    @InjectPresenter
    PaymentsOperationPresenter presenter;

    private RecyclerView recyclerView;

    @Override
    public void setAdapter(OperationSectionAdapter adapter) {
        // Works only after initViews, since recyclerView is null before it. A new adapter replaces
        // any earlier one.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        // Without a layout manager the recycler view lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_operation);
        setToolbarTitle(R.string.toolbar_payment);
        setDefaultBackButton();
    }

}
