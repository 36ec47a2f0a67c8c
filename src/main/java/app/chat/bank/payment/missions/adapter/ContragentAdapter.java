/*
 * Lists counterparties as checkable rows showing name, INN, account with its bank, and
 * description. Selection works through the base class's checkbox handling. No click handler is
 * overridden, so tapping a row does nothing except through the checkbox.
 */
package app.chat.bank.payment.missions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import app.chat.bank.models.account.statement.v4.StatementLineV4;
import ru.diftechsvc.R;

public class ContragentAdapter
		extends CheckableListAdapter<ContragentAdapter.ContragentViewHolder,
		StatementLineV4> {

	/**
	 * Holds the same list as the base class; getItems returns it under its concrete element type.
	 */
	private final List<StatementLineV4> contragents;

	public ContragentAdapter(List<StatementLineV4> items) {
		super(items);
		this.contragents = items;
	}

	@Override
	public List<StatementLineV4> getItems() {
		return contragents;
	}

	@Override
	void bindItem(ContragentViewHolder holder, StatementLineV4 item) {
		holder.contractorText.setText((item.getCorr() != null)
				? item.getCorr()
				: "");
		holder.innText.setText((item.getInn() != null) ? item.getInn() : "");
		// The account line is filled only when both the account and the bank name are non-null;
		// account "A" and bank "B" give "A в B", and a missing value on either side gives an empty
		// line.
		holder.accountText.setText((item.getAccount() != null
				& item.getBicNameSkip() != null)
				? item.getAccount() + " в " + item.getBicNameSkip()
				: "");
		holder.missionText.setText((item.getDesc() != null) ? item.getDesc() : "");
		holder.checkBox.setChecked(item.isChecked());
	}

	@Override
	ContragentViewHolder createViewHolder(View view) {
		return new ContragentViewHolder(view);
	}

	@Override
	public ContragentViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_transfer_payment_mission_pp_contragent,
						parent,
						false);
		return new ContragentViewHolder(
				itemView);
	}

	@Override
	int getLayoutId() {
		return R.layout.item_transfer_payment_mission_pp_contragent;
	}

	/**
	 * The base class's empty onClick is kept, so these rows open no details dialog.
	 */
	class ContragentViewHolder extends CheckableViewHolder {

		private final AppCompatTextView contractorText;
		private final AppCompatTextView innText;
		private final AppCompatTextView accountText;
		private final AppCompatTextView missionText;

		public ContragentViewHolder(View itemView) {
			super(itemView);
			contractorText = itemView.findViewById(R.id.contractor);
			innText = itemView.findViewById(R.id.inn);
			accountText = itemView.findViewById(R.id.account);
			missionText = itemView.findViewById(R.id.mission);

		}
	}
}
