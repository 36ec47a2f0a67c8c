/*
 * Runs a list screen with a search field. onCreate installs the layout and enables progress.
 * initViews looks up the views by id, so it depends on that layout already being set; it hands the
 * search field to the presenter and prepares the list. The presenter then drives the screen
 * through the ContentView callbacks setAdapter and setDescriptionVisibility. Moxy fills the
 * presenter field through the matching binder, so the field stays package-private and non-final.
 */
package app.chat.bank.ui.activities.transfers.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters3.AccountSpinnerAdapter;
import app.chat.bank.transfer.view.state.ContentView;
import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionContactsPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.decoration.DividerItemDecoration;
import ru.diftechsvc.R;

public class PaymentMissionContactsActivity extends BaseActivity implements ContentView {
	
	private RecyclerView recyclerView;
	private AppCompatTextView description;
	
	@InjectPresenter
	PaymentMissionContactsPresenter presenter;

	@Override
	public void initViews() {
		AppCompatEditText searchEdit = ((AppCompatEditText) findViewById(R.id.payment_mission_edit_name));
		// The presenter takes over the search field, and the activity keeps no reference to it.
		presenter.bindSearchField(searchEdit);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		// LinearLayoutManager lays rows out vertically by default, and the decoration draws a
		// divider between them.
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerItemDecoration(this));
		description = (AppCompatTextView) findViewById(R.id.description);
	}

	@Override
	public void setAdapter(AccountSpinnerAdapter adapter) {
		// recyclerView is assigned only in initViews, so this callback must not arrive before
		// initViews has run.
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_mission_contacts);
		setProgressEnabled(true);
	}

	@Override
	public void setDescriptionVisibility(int visibility) {
		// The value is one of View's VISIBLE, INVISIBLE or GONE constants and is passed through
		// unchanged.
		description.setVisibility(visibility);
	}
}
