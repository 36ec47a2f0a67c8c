/*
 * Shows payments that are waiting for signatures as checkable rows with time, number, receiver,
 * receiver's bank, amount, payment purpose and how many signatures remain. The base class inflates
 * and binds rows and keeps each item's checked flag in step with its checkbox. Tapping a row
 * passes the line to the PaymentForm through setRecipient and then opens
 * WaitingSigningDetailsDialog. The form comes from SigningListenerBinder and must be set before
 * any row is clicked.
 */
package app.chat.bank.payment.missions.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account.statement.v2.StatementLineV2;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.ui.dialogs.payment_missions.tab_details.WaitingSigningDetailsDialog;

import java.util.List;

import ru.diftechsvc.R;

public class SigningAdapter
		extends CheckableListAdapter<SigningAdapter.SigningViewHolder,
		StatementLineV2> {

	/**
	 * Set only by SigningListenerBinder; onClick uses it directly without checking it.
	 */
	PaymentForm listener;
	/**
	 * The same list as the base class holds, so positions on click match the bound items.
	 */
	private final List<StatementLineV2> signingItems;


	public SigningAdapter(List<StatementLineV2> items) {
		super(items);
		// Requests injection into this adapter from the application's feature-flags component when
		// the adapter is built.
		ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
		this.signingItems = items;
	}

	@Override
	void bindItem(SigningViewHolder holder, StatementLineV2 item) {
		holder.dateText.setText((item.getTim() != null) ? item.getTim() : "");
		// Only a null number becomes "AUTO"; an empty string is shown as an empty field.
		holder.numberText.setText((item.getBankNum() != null)
				? item.getBankNum()
				: "AUTO");
		holder.receiverText.setText((item.getCorr() != null)
				? item.getCorr()
				: "");
		holder.receiversBankText.setText((item.getBicName() != null)
				? item.getBicName()
				: "");
		// The amount is the sum's text followed by " ₽"; a null sum leaves the view empty.
		holder.depositAmountText.setText((item.getSum() != null)
				? item.getSum() + " ₽"
				: "");
		holder.missionText.setText((item.getDescSkip() != null)
				? item.getDescSkip()
				: "");
		// The remaining-signatures count is shown as stored, except that "0" becomes "1": "0"
		// shows 1, "2" shows 2, and null shows nothing.
		String countLeft = item.getSignCount() != null ? item.getSignCount() : "";
		if (countLeft.equals("0")) {
			countLeft = "1";
		}
		holder.leftSignsText.setText(countLeft);
		holder.checkBox.setChecked(item.isChecked());
	}

	@Override
	SigningViewHolder createViewHolder(View view) {
		return new SigningViewHolder(view);
	}

	@Override
	int getLayoutId() {
		return R.layout.item_transfer_payment_mission_pp_sign;
	}

	class SigningViewHolder extends CheckableViewHolder {

		private final AppCompatTextView dateText;
		private final AppCompatTextView numberText;
		private final AppCompatTextView receiverText;
		private final AppCompatTextView receiversBankText;
		private final AppCompatTextView depositAmountText;
		private final AppCompatTextView missionText;
		private final AppCompatTextView leftSignsText;

		public SigningViewHolder(View itemView) {
			super(itemView);
			dateText = itemView.findViewById(R.id.date);
			numberText = itemView.findViewById(R.id.number);
			receiverText = itemView.findViewById(R.id.receiver);
			receiversBankText = itemView.findViewById(R.id.receivers_bank);
			depositAmountText = itemView.findViewById(R.id.deposit_amount);
			missionText = itemView.findViewById(R.id.mission);
			leftSignsText = itemView.findViewById(R.id.left_signs);
		}

		@Override
		public void onClick(View v) {
			Context context = v.getContext();
			// Taps are ignored while the holder has no adapter position, which keeps the list
			// lookup from getting -1.
			if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
			final StatementLineV2 mission = signingItems.get(getBindingAdapterPosition());
			// Needs an AppCompatActivity context for its fragment manager; the line is stored on
			// the form before the dialog is shown.
			if (context instanceof AppCompatActivity && mission != null) {
				listener.setRecipient(mission);
				WaitingSigningDetailsDialog.create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
			}
		}
	}
}
