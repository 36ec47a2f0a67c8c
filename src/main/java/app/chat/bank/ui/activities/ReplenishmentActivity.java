/*
 * Shows replenishment operations as a list: initViews sets up the recycler view with a linear
 * layout, and the presenter supplies the adapter through setAdapter.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.list.TransferOperationAdapter;
import app.chat.bank.presenters.activities.ReplenishmentPresenter;
import app.chat.bank.account.view.ReplenishmentView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ReplenishmentActivity extends BaseActivity implements ReplenishmentView {

    @InjectPresenter
    ReplenishmentPresenter presenter;

    private RecyclerView recyclerView;

    @Override
    public void setAdapter(TransferOperationAdapter adapter) {
        // Needs initViews first, because recyclerView is null until then.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        // The linear layout manager stacks items vertically; without one no rows appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenishment);
        setToolbarTitle(R.string.toolbar_replenishment);
        setDefaultBackButton();
    }
}
