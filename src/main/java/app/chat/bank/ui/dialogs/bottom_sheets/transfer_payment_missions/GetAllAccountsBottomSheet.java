/*
 * Bottom sheet that lists accounts. onCreate picks the from-account layout, the base class
 * inflates it, setupViews gives the recycler view a vertical LinearLayoutManager, and the Moxy
 * presenter supplies the rows later through setAdapter.
 */
package app.chat.bank.ui.dialogs.bottom_sheets.transfer_payment_missions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.AccountsAdapter;
import app.chat.bank.mvp.views.bottom_sheets.transfer_payment_missions.GetAllAccountsView;
import app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsPresenter;
import app.chat.bank.ui.dialogs.base.BaseBottomSheet;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class GetAllAccountsBottomSheet extends BaseBottomSheet implements GetAllAccountsView {

    @InjectPresenter
    GetAllAccountsPresenter presenter;

    private RecyclerView recyclerView;

    /**
     * Attaches an empty argument bundle, so no data reaches the sheet through its arguments.
     */
    public static GetAllAccountsBottomSheet newInstance() {

        Bundle args = new Bundle();
        GetAllAccountsBottomSheet fragment = new GetAllAccountsBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews(View view) {
        // recyclerView is only assigned here, during the base onCreateView. setAdapter
        // dereferences it and so depends on this having run.
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate and before the base onCreateView inflates the id, which is
        // the order BaseBottomSheet requires.
        setLayoutResId(R.layout.bottom_sheet_from_account);
    }

    @Override
    public void setAdapter(AccountsAdapter adapter) {
        // The presenter calls this to fill the list. It needs setupViews to have run first, or
        // recyclerView is still null.
        recyclerView.setAdapter(adapter);
    }
}
