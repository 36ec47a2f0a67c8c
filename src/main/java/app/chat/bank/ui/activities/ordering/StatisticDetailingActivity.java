/*
 * Shows the details behind a statistic, a text description over a vertical transaction list, as a
 * DescriptionView whose two setters StatisticDetailingPresenter calls. onCreate sets the layout
 * and back button, and initViews then binds both views, so a setter called before initViews would
 * hit a null field.
 */
package app.chat.bank.ui.activities.ordering;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.TransactionsAdapter;
import app.chat.bank.statistics.DescriptionView;
import app.chat.bank.presenters.activities.ordering.StatisticDetailingPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class StatisticDetailingActivity extends BaseActivity implements DescriptionView {

    @InjectPresenter
    StatisticDetailingPresenter presenter;

    private AppCompatTextView descriptionView;
    private RecyclerView recyclerView;

    @Override
    public void setTextDescription(String text) {
        descriptionView.setText(text);
    }

    @Override
    public void initViews() {
        descriptionView = (AppCompatTextView) findViewById(R.id.description);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Only a linear layout is set here; the adapter arrives later through setRecyclerAdapter,
        // and no dividers are added, unlike the statistics list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic_detailing);
        setDefaultBackButton();
    }

    @Override
    public void setRecyclerAdapter(TransactionsAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
