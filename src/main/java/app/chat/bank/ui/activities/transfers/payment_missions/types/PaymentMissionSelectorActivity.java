/*
 * Shows the list of payment mission types. The presenter supplies the list adapter, which lands in
 * a vertical RecyclerView with dividers, and it also supplies the help text shown in a HelpDialog.
 * The presenter decides what each toolbar menu item does. setRecyclerAdapter needs initViews to
 * have found the RecyclerView first, or it throws NullPointerException.
 */
package app.chat.bank.ui.activities.transfers.payment_missions.types;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.BaseListAdapter;
import app.chat.bank.auth.view.AuthView;
import app.chat.bank.presenters.activities.transfers.payment_missions.type.PaymentMissionSelectorPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.payment_missions.HelpDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionSelectorActivity extends BaseActivity implements AuthView {

    private RecyclerView recyclerView;
    /**
     * Package-private so the generated PresentersBinder in this package can assign it.
     */
    @InjectPresenter
    PaymentMissionSelectorPresenter presenter;

    @Override
    public void setRecyclerAdapter(BaseListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // them in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ru.taltenia.views.decoration.DividerItemDecoration(this));
    }

    @Override
    public void showHelpDialog(String details) {
        HelpDialog helpDialog = HelpDialog.newInstance();
        helpDialog.show(getSupportFragmentManager(), null);
        // The description is set on the same dialog instance after show has been called on it.
        helpDialog.setDescription(details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_mission_selector);
        setDefaultBackButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_payment_mission_selector, menu);
        // Returning true makes Android display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter's boolean tells Android whether the item was handled; super is never
        // consulted, so unhandled items get no default behaviour from here.
        return presenter.onMenuItemSelected(item);
    }
}
