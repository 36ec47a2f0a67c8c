/*
 * Shows a vertical list in a RecyclerView whose SpinnerTextAdapter is supplied by
 * DepartmentChoiceCityPresenter through setAdapter; the dialog itself only sets up the list and
 * the layout.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters2.SpinnerTextAdapter;
import app.chat.bank.presenters.dialogs.DepartmentChoiceCityPresenter;
import app.chat.bank.confirmation.DepartmentChoiceCityView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepartmentChoiceCityDialog extends BaseDialog implements DepartmentChoiceCityView {

    private RecyclerView recyclerView;

    @InjectPresenter
    DepartmentChoiceCityPresenter presenter;

    @Override
    public void setAdapter(SpinnerTextAdapter adapter) {
        // Needs initViews to have run first, since recyclerView is null until then.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        recyclerView = findChildView(R.id.recycler_view);
        // Uses a vertical LinearLayoutManager with a matching divider between rows; without a
        // layout manager the RecyclerView shows no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_department_choice_city);
    }
}
