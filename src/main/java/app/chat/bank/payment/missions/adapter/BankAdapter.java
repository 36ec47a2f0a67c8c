/*
 * Shows statement lines as checkable rows in a RecyclerView, one row per item, with a payment
 * status icon and caption, date, number, receiver, receiver's bank, amount and payment purpose.
 * The shared base class inflates rows, binds them through bindItem and keeps each item's checked
 * flag in step with its checkbox. Tapping a row stores that line in the PaymentForm through
 * setBankInfo and opens WasSendToBankDetailsDialog. The form is supplied from outside through
 * BankListenerBinder, so it has to be set before the first row is clicked.
 */
package app.chat.bank.payment.missions.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.PpBankStatus;
import app.chat.bank.models.account.statement.v1.StatementLineV1;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.ui.dialogs.payment_missions.tab_details.WasSendToBankDetailsDialog;

import java.util.List;

import ru.diftechsvc.R;

public class BankAdapter
		extends CheckableListAdapter<BankAdapter.BankViewHolder,
		StatementLineV1> {

	/**
	 * Package-private so BankListenerBinder can assign it; onClick uses it without a null check,
	 * so it must be set before any row can be tapped.
	 */
	PaymentForm listener;
	/**
	 * The same list object handed to the base class, so positions used on click point at the same
	 * items the base class binds.
	 */
	private final List<StatementLineV1> bankItems;

	public BankAdapter(List<StatementLineV1> items) {
		super(items);
		// Asks the application's feature-flags component to inject into this adapter when it is
		// created.
		ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
		this.bankItems = items;
	}

	@Override
	void bindItem(BankViewHolder holder, StatementLineV1 item) {
		// bankStat must be a decimal integer string, since Integer.parseInt throws on anything
		// else. An id that getById does not know leaves the status views empty.
		holder.statusImage.setImageDrawable(null);
		holder.statusDescriptionText.setText("");
		if (item.getBankStat() != null && item.getBankStat().length() != 0) {
			PpBankStatus ppBankStatus = PpBankStatus.getById(Integer.parseInt(item.getBankStat()));
			if (ppBankStatus != null) {
				holder.statusImage.setImageResource(ppBankStatus.getDrawableId());
				holder.statusDescriptionText.setText(ppBankStatus.getName());
			}
		}

		holder.dateText.setText((item.getBankDate() != null)
				? item.getBankDate()
				: "");
		// A null number is shown as "AUTO"; an empty number is shown as an empty string.
		holder.numberText.setText((item.getBankNum() != null)
				? item.getBankNum()
				: "AUTO");
		holder.receiverText.setText((item.getCorr() != null)
				? item.getCorr()
				: "");
		holder.receiversBankText.setText((item.getBicName() != null)
				? item.getBicName()
				: "");
		// The sum's string form gets a space and the ruble sign, so a sum of 150.00 is shown as
		// "150.00 ₽"; a null sum leaves the field blank.
		holder.depositAmountText.setText((item.getSum() != null)
				? item.getSum() + " ₽"
				: "");
		holder.missionText.setText((item.getDescSkip() != null)
				? item.getDescSkip()
				: "");
		holder.checkBox.setChecked(item.isChecked());
	}

	@Override
	BankViewHolder createViewHolder(View view) {
		return new BankViewHolder(view);
	}

	@Override
	int getLayoutId() {
		return R.layout.item_transfer_payment_mission_pp_bank;
	}

	class BankViewHolder extends CheckableViewHolder {

		private final AppCompatImageView statusImage;
		private final AppCompatTextView statusDescriptionText;
		private final AppCompatTextView dateText;
		private final AppCompatTextView numberText;
		private final AppCompatTextView receiverText;
		private final AppCompatTextView receiversBankText;
		private final AppCompatTextView depositAmountText;
		private final AppCompatTextView missionText;

		public BankViewHolder(View itemView) {
			super(itemView);
			statusImage = itemView.findViewById(R.id.status);
			statusDescriptionText = itemView.findViewById(R.id.status_description);
			dateText = itemView.findViewById(R.id.date);
			numberText = itemView.findViewById(R.id.number);
			receiverText = itemView.findViewById(R.id.receiver);
			receiversBankText = itemView.findViewById(R.id.receivers_bank);
			depositAmountText = itemView.findViewById(R.id.deposit_amount);
			missionText = itemView.findViewById(R.id.mission);
		}

		@Override
		public void onClick(View v) {
			Context context = v.getContext();
			// The holder can have no adapter position while the list is changing; in that case the
			// click is ignored instead of indexing the list with -1.
			if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
			final StatementLineV1 mission = bankItems.get(getBindingAdapterPosition());
			// The dialog is shown through an activity's support fragment manager, so the click
			// does nothing when the view's context is not an AppCompatActivity; otherwise the line
			// is written to the form and then the dialog opens.
			if (context instanceof AppCompatActivity && mission != null) {
				listener.setBankInfo(mission);
				WasSendToBankDetailsDialog.create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
			}
		}
	}
}
