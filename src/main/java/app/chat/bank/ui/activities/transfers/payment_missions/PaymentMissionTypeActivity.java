/*
 * Shows a choice list. onCreate sets the layout, the toolbar title and the back button, and may
 * forward a preselection from the launching Intent to the presenter. initViews prepares a vertical
 * RecyclerView, and the presenter supplies its PaymentMissionAdapter through setAdapter.
 */
package app.chat.bank.ui.activities.transfers.payment_missions;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters3.PaymentMissionAdapter;
import app.chat.bank.transfer.view.state.PaymentMissionTypeView;
import app.chat.bank.presenters.activities.transfers.payment_missions.PaymentMissionTypePresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class PaymentMissionTypeActivity extends BaseActivity implements PaymentMissionTypeView {
	
	@InjectPresenter
	PaymentMissionTypePresenter presenter;
	
	private RecyclerView recyclerView;

	@Override
	public void initViews() {
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		// The list is vertical and has no item decoration.
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	public void setAdapter(PaymentMissionAdapter adapter) {
		// This relies on initViews having already assigned recyclerView.
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_mission_choice);
		setToolbarTitle(R.string.toolbar_payment_type);
		setDefaultBackButton();

		// The presenter receives the string stored under "account_number" as the selected type.
		// Without that extra, setSelectedType is not called at all.
		if (getIntent().hasExtra("account_number"))
			presenter.setSelectedType(getIntent().getStringExtra("account_number"));
	}
}
