/*
 * Dialog for choosing a payment-mission folder, built on BaseDialog rather than the bottom-sheet
 * base. onCreate selects the folder layout, and initViews sets up the recycler view with row
 * dividers and a linear layout. The presenter then fills the list through setAdapter, which
 * depends on initViews having run.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.authlist.ChoiceFolderView;
import app.chat.bank.presenters.dialogs.payment_missions.ChoiceFolderPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ChoiceFolderDialog extends BaseDialog implements ChoiceFolderView {
    
    @InjectPresenter ChoiceFolderPresenter presenter;
    
    private RecyclerView recyclerView;
    
    public static ChoiceFolderDialog newInstance() {
        // The argument bundle is empty, so the dialog receives no data through its arguments.
        Bundle args = new Bundle();
        ChoiceFolderDialog fragment = new ChoiceFolderDialog();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // recyclerView is assigned in initViews, so the presenter must call this only after the
        // views have been initialised.
        recyclerView.setAdapter(adapter);
    }
    
    @Override
    public void initViews() {
        // The cast assumes the view with the recycler_view id in this layout is a RecyclerView.
        recyclerView = (RecyclerView) findChildView(R.id.recycler_view);
        // A VERTICAL divider decoration draws a line between stacked rows, which matches the
        // linear layout set next.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate so that BaseDialog has the layout id before it builds the
        // view.
        setLayoutResId(R.layout.dialog_choice_payment_mission_folder);
    }
}
