/*
 * Shows a credit payment list under a header row, with a progress bar and an optional description,
 * as a Moxy view driven by CreditGraphPresenter. onCreate inflates the layout. initViews looks up
 * the widgets, labels the header columns and prepares the RecyclerView. The presenter then fills
 * the screen through the PaymentView setters: the adapter, the payments text, the description and
 * its visibility, and the progress bounds. Every setter writes through a field that only initViews
 * assigns, so those calls must come after initViews has run on the inflated layout.
 */
package app.chat.bank.ui.activities.credit.graph;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.payment.view2.PaymentView;
import app.chat.bank.presenters.activities.credit.graph.CreditGraphPresenter;
import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.decoration.DividerItemDecoration;
import ru.taltenia.views.progress.HorizontalProgressView;
import ru.diftechsvc.R;

public class CreditGraphActivity extends BaseActivity implements PaymentView {

    @InjectPresenter
    CreditGraphPresenter presenter;


    /**
     * These fields stay null until initViews runs. The setters below use them without null checks.
     */
    private RecyclerView recyclerView;
    private AppCompatTextView paymentsText;
    private HorizontalProgressView progressView;
    private AppCompatTextView descriptionText;

    /**
     * Only changes the text; whether the description shows at all is set separately through
     * setDescriptionVisibility.
     */
    @Override
    public void setDescriptionText(String description) {
        descriptionText.setText(description);
    }

    @Override
    public void setAdapter(CreditGraphAdapter adapter) {
        // The presenter builds and owns the adapter. Passing a new one here replaces every row in
        // the list.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        paymentsText = findViewById(R.id.lite_credit_graph_payments);
        descriptionText = findViewById(R.id.description);
        // The header row is filled next. Its icon is made INVISIBLE rather than GONE, so it keeps
        // its space and the column labels stay aligned with the rows below.
        progressView=findViewById(R.id.horizontal_progress_view);
        ((AppCompatImageView)findViewById(R.id.icon)).setVisibility(View.INVISIBLE);
        ((AppCompatTextView)findViewById(R.id.date)).setText(R.string.payment_graph_lite_paid_for);
        ((AppCompatTextView)findViewById(R.id.lite_credit_graph_amount)).setText(R.string.payment_graph_lite_payment);
        ((AppCompatTextView)findViewById(R.id.lite_credit_graph_balance)).setText(R.string.payment_graph_lite_left);
        recyclerView = findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows until it has a layout manager. The default
        // LinearLayoutManager stacks the rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this);
        // The divider decoration draws separators between the payment rows.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setPaymentsText(String paymentsText) {
        this.paymentsText.setText(paymentsText);
    }

    @Override
    public void setProgressMaxValue(int value) {
        // Sets the upper bound against which setProgressValue's value is shown. Both numbers come
        // from the presenter.
        progressView.setMax(value);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // The layout must be inflated here before findViewById can find any view that initViews
        // looks up.
        setContentView(R.layout.activity_credit_graph);

        setToolbarTitle(R.string.toolbar_lite_credit_graph);

        setDefaultBackButton();
    }

    @Override
    public void setProgressValue(int value) {
        progressView.setProgress(value);
    }

    @Override
    public void setDescriptionVisibility(int visibility) {
        // Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
        descriptionText.setVisibility(visibility);
    }
}
