/*
 * Shows payment drafts as checkable rows with time, number, receiver, receiver's bank, amount and
 * payment purpose. Binding goes through the base class, which also keeps each item's checked flag
 * in step with its checkbox. Tapping a row passes the draft to the PaymentForm through
 * setSelectedTemplate and opens DraftsDetailsDialog. The form is set from outside through
 * DraftsListenerBinder and must be present before a row is clicked.
 */
package app.chat.bank.payment.missions.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account.statement.v3.StatementLineV3;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.ui.dialogs.payment_missions.tab_details.DraftsDetailsDialog;

import java.util.List;

import ru.diftechsvc.R;

public class DraftsAdapter
		extends CheckableListAdapter<DraftsAdapter.DraftViewHolder,
		StatementLineV3> {

	/**
	 * Assigned only through DraftsListenerBinder; onClick calls it without a null check.
	 */
	PaymentForm listener;
	private final List<StatementLineV3> drafts;

	public DraftsAdapter(List<StatementLineV3> items) {
		super(items);
		ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
		this.drafts = items;
	}

	@Override
	void bindItem(DraftViewHolder holder, StatementLineV3 item) {
		// The time field getTim fills the date view.
		holder.dateText.setText((item.getTim() != null) ? item.getTim() : "");

		// A null or empty number shows "AUTO" in the light text colour; a real number restores the
		// layout's own colours, so a reused holder does not keep the light colour from an earlier
		// "AUTO" row.
		if (item.getBankNum() != null && item.getBankNum().length() > 0) {
			holder.numberText.setText(item.getBankNum());
			holder.numberText.setTextColor(holder.numberTextColors);
		} else {
			holder.numberText.setText("AUTO");
			// ContextCompat resolves the colour resource against the view's context.
			holder.numberText.setTextColor(ContextCompat.getColor(holder.numberText.getContext(), R.color.text_light));
		}
		holder.receiverText.setText((item.getCorr() != null)
				? item.getCorr()
				: "");
		holder.receiversBankText.setText((item.getBicName() != null)
				? item.getBicName()
				: "");
		holder.depositAmountText.setText((item.getSum() != null)
				? item.getSum() + " ₽"
				: "");
		holder.missionText.setText((item.getDescSkip() != null)
				? item.getDescSkip()
				: "");
		holder.checkBox.setChecked(item.isChecked());
	}

	@Override
	DraftViewHolder createViewHolder(View view) {
		return new DraftViewHolder(view);
	}

	@Override
	int getLayoutId() {
		return R.layout.item_transfer_payment_mission_pp_draft;
	}

	class DraftViewHolder extends CheckableViewHolder {

		private final AppCompatTextView dateText;
		private final AppCompatTextView numberText;
		private final AppCompatTextView receiverText;
		private final AppCompatTextView receiversBankText;
		private final AppCompatTextView depositAmountText;
		private final AppCompatTextView missionText;
		/**
		 * Holds the number view's colours as they come from the layout, kept so they can be put
		 * back after a row has shown "AUTO".
		 */
		private final ColorStateList numberTextColors;

		public DraftViewHolder(View itemView) {
			super(itemView);
			dateText = itemView.findViewById(R.id.date);
			numberText = itemView.findViewById(R.id.number);
			// Read right after lookup and before any bind changes the colour, so it holds the
			// layout's original colour list.
			numberTextColors = numberText.getTextColors();
			receiverText = itemView.findViewById(R.id.receiver);
			receiversBankText = itemView.findViewById(R.id.receivers_bank);
			depositAmountText = itemView.findViewById(R.id.deposit_amount);
			missionText = itemView.findViewById(R.id.mission);
		}

		@Override
		public void onClick(View v) {
			// A holder with no position, for example one being removed, ignores the tap.
			if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
			final StatementLineV3 item = drafts.get(getBindingAdapterPosition());
			// The dialog needs an activity's support fragment manager, so nothing happens unless
			// the view's context is an AppCompatActivity.
			if (v.getContext() instanceof AppCompatActivity && item != null) {
				listener.setSelectedTemplate(item);
				AppCompatActivity activity = (AppCompatActivity) v.getContext();
				DraftsDetailsDialog.create().show(activity.getSupportFragmentManager(), null);
			}
		}
	}
}
