/*
 * Dialog for paying from templates. It shows a title, a list and a total sum, and sends pay and
 * close clicks to the presenter. The presenter drives the display through the ConfirmView setters
 * and can open an ActionConfirmDialog. Views are looked up in initViews, after BaseDialog has
 * inflated the layout set in onCreate.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.TemplatesPayAdapter;
import app.chat.bank.confirmation.ConfirmView;
import app.chat.bank.presenters.dialogs.TemplatePayPresenter;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.decoration.DividerItemDecoration;
import ru.diftechsvc.R;

public class TemplatePayDialog extends BaseDialog implements ConfirmView {

    @InjectPresenter
    TemplatePayPresenter presenter;
    /**
     * These fields are assigned in initViews. Setters called before the view exists throw
     * NullPointerException.
     */
    private AppCompatTextView totalSumText;
    private RecyclerView recyclerView;
    private AppCompatTextView titleText;

    public static TemplatePayDialog newInstance() {
        Bundle args = new Bundle();

        TemplatePayDialog fragment = new TemplatePayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTotalSum(String sum) {
        totalSumText.setText(sum);
    }

    @Override
    public void setAdapter(TemplatesPayAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showActionConfirmDialog() {
        // Shown through the child fragment manager, so the confirmation dialog is tied to this
        // dialog's lifecycle. No tag is given.
        ActionConfirmDialog.newInstance().show(getChildFragmentManager(), null);
    }

    @Override
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findChildView(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext()));
        AppCompatButton payButton = findChildView(R.id.payment);
        AppCompatButton closeButton = findChildView(R.id.close);
        totalSumText = findChildView(R.id.totalSum);
        // Both buttons share one handler, so the presenter must tell them apart from the clicked
        // view.
        payButton.setOnClickListener(presenter::onClick);
        closeButton.setOnClickListener(presenter::onClick);
        titleText = findChildView(R.id.title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, which inflates this layout.
        setLayoutResId(R.layout.dialog_templates_pay);
    }
}
