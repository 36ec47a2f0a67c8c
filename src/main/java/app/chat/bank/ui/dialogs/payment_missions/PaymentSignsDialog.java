/*
 * Shows a list whose adapter comes from PaymentSignsPresenter, plus a description line, acting as
 * that presenter's DescriptionListView. initViews sets up a vertical list with dividers and finds
 * the description view. The presenter later supplies the adapter and the description's text and
 * visibility.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.authlist.DescriptionListView;
import app.chat.bank.presenters.dialogs.payment_missions.PaymentSignsPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentSignsDialog extends BaseDialog implements DescriptionListView {

    private RecyclerView mRecyclerView;
    private AppCompatTextView mDescriptionView;

    @InjectPresenter
    PaymentSignsPresenter presenter;

    public static PaymentSignsDialog newInstance() {
        Bundle args = new Bundle();
        PaymentSignsDialog fragment = new PaymentSignsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        mRecyclerView = (RecyclerView) findChildView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Dividers run in the vertical direction, matching the linear layout manager set just
        // above.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        mDescriptionView = (AppCompatTextView) findChildView(R.id.description);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Replaces any earlier adapter; the list shows no rows until the presenter calls this.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setDescriptionText(String description) {
        mDescriptionView.setText(description);
    }

    @Override
    public void setDescriptionVisible(int visibility) {
        // Expects a View visibility constant, which is passed on unchanged.
        mDescriptionView.setVisibility(visibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_signs);
    }
}
