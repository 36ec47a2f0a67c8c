/*
 * Shows a list of payments under a two-column header as a Moxy SummaryView driven by
 * HalvaGraphPresenter. onCreate inflates the layout, and initViews labels the header and sets up
 * the RecyclerView. The presenter then supplies the adapter and the description through setters.
 * Unlike the credit schedule screen, this one has no balance column, progress bar or payments
 * text. Its setters depend on initViews having assigned the fields.
 */
package app.chat.bank.ui.activities.credit.graph;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.payment.view2.SummaryView;
import app.chat.bank.presenters.activities.credit.graph.HalvaGraphPresenter;
import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.decoration.DividerItemDecoration;
import ru.diftechsvc.R;

public class HalvaGraphActivity extends BaseActivity implements SummaryView {

    @InjectPresenter
    HalvaGraphPresenter presenter;

    /**
     * Both fields stay null until initViews runs.
     */
    private RecyclerView recyclerView;
    private AppCompatTextView descriptionText;

    @Override
    public void setDescriptionText(String description) {
        descriptionText.setText(description);
    }

    @Override
    public void initViews() {
        // Only the date and payment header labels are set here; no balance label is set.
        AppCompatTextView dateText = findViewById(R.id.date);
        dateText.setText(R.string.payment_graph_lite_paid_for);
        AppCompatTextView paymentText = findViewById(R.id.lite_credit_graph_amount);
        paymentText.setText(R.string.payment_graph_lite_payment);
        AppCompatImageView arrowImgView = findViewById(R.id.icon);
        // GONE drops the icon from the layout entirely, so the header's remaining labels take up
        // its space.
        arrowImgView.setVisibility(View.GONE);

        descriptionText = findViewById(R.id.description);
        recyclerView = findViewById(R.id.recycler_view);
        // Without a layout manager the RecyclerView shows no rows. A LinearLayoutManager lists
        // them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setAdapter(HalvaGraphAdapter adapter) {
        // Replaces the whole list content with the presenter's adapter.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // Inflating here is what lets initViews find the header and list views by id.
        setContentView(R.layout.activity_halva_graph);

        setToolbarTitle(R.string.toolbar_lite_credit_graph);

        setDefaultBackButton();
    }

    @Override
    public void setDescriptionVisibility(int visibility) {
        // Takes a View visibility constant, and is independent of the text set by
        // setDescriptionText.
        descriptionText.setVisibility(visibility);
    }
}
