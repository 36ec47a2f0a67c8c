/*
 * Shows a table filled by MomentumTablePresenter. onCreate asks the presenter to build it with the
 * current Context, and finished TableRow objects come back through addTableRow.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.Nullable;

import app.chat.bank.presenters.dialogs.MomentumTablePresenter;
import app.chat.bank.confirmation.TableView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class MomentumTableDialog extends BaseDialog implements TableView {

    private TableLayout tableLayout;

    @InjectPresenter
    MomentumTablePresenter presenter;

    public static MomentumTableDialog newInstance() {

        Bundle args = new Bundle();

        MomentumTableDialog fragment = new MomentumTableDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        tableLayout = findChildView(R.id.table_layout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setLayoutResId(R.layout.dialog_momentum_table);
        presenter.showTable(getContext());
    }

    @Override
    public void addTableRow(TableRow row) {
        // Each row is appended at the end, so rows appear in the order they are passed in.
        tableLayout.addView(row);
    }
}
