/*
 * Shows a list of payment templates with a pay panel and acts as the passive view for
 * TemplatesPresenter. initViews finds the widgets and sends clicks from the pay button, the
 * multi-pay text and the cancel button to one presenter.onClick. The presenter then drives the
 * screen through the TemplatesView setters. It supplies the list adapter, switches the pay panel,
 * multi-pay, empty-state and list visibility, relabels the pay button and opens the pay dialog. On
 * each resume the presenter is asked to refresh if it needs to.
 */
package app.chat.bank.ui.fragments.operation;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.CheckableTemplatesAdapter;
import app.chat.bank.payment.template.TemplatesView;
import app.chat.bank.presenters.fragments.operation.TemplatesPresenter;
import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.ui.dialogs.TemplatePayDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TemplatesFragment extends BaseFragment implements TemplatesView {
    @InjectPresenter
    TemplatesPresenter presenter;

    private RecyclerView recyclerView;
    private AppCompatButton payButton;
    private AppCompatTextView multiPayText;
    private AppCompatTextView nonTemplatesText;
    private LinearLayout templateLayout;
    private LinearLayout payLayout;

    public static TemplatesFragment newInstance() {
        Bundle args = new Bundle();

        TemplatesFragment fragment = new TemplatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        multiPayText = findViewOf(R.id.multi_pay);
        recyclerView = findViewOf(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new ru.taltenia.views.decoration.DividerItemDecoration(requireContext()));
        payLayout = findViewOf(R.id.payLayout);
        payButton = findViewOf(R.id.payment);
        AppCompatButton cancelButton = findViewOf(R.id.cancel);
        nonTemplatesText = findViewOf(R.id.nonTemapltes);
        templateLayout = findViewOf(R.id.templateLayout);

        // All three listeners share presenter.onClick, which receives the clicked View and has to
        // branch on it.
        payButton.setOnClickListener(presenter::onClick);
        multiPayText.setOnClickListener(presenter::onClick);
        cancelButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the fragment's view is created, so the layout is known by the time
        // the view is built.
        setLayoutRes(R.layout.fragment_templates);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the pay dialog or another screen. The
        // presenter decides whether a reload is actually needed.
        presenter.refreshIfNeeded();
    }

    @Override
    public void setTemplatesAdapter(CheckableTemplatesAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setVisibilityMultiPayButton(int visible) {
        multiPayText.setVisibility(visible);
    }

    @Override
    public void setVisibilityPayLayout(int visible) {
        payLayout.setVisibility(visible);
    }

    @Override
    public void setSelectedText(String title) {
        payButton.setText(title);
    }

    @Override
    public void setNonTemplateVisibility(int visible) {
        nonTemplatesText.setVisibility(visible);
    }

    @Override
    public void setTemplateLayoutVisibility(int visible) {
        templateLayout.setVisibility(visible);
    }

    @Override
    public void startTemplatePayDialog() {
        // Shown through the child fragment manager with no tag, which ties the dialog to this
        // fragment's lifecycle.
        TemplatePayDialog.newInstance().show(getChildFragmentManager(), null);
    }
}
