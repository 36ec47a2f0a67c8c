/*
 * Base adapter for the payment-mission lists: it inflates the layout a subclass gives through
 * getLayoutId, wraps it with createViewHolder and fills it with bindItem for the item at each
 * position. Every row holder finds a view with id checkbox and copies each checkbox change into
 * the matching item's checked flag, so the item list holds the selection. Subclasses read the flag
 * back when they bind, and they override onClick to handle row taps.
 */
package app.chat.bank.payment.missions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.bank.models.account.statement.StatementBase;
import ru.diftechsvc.R;

public abstract class CheckableListAdapter<VH extends CheckableListAdapter.CheckableViewHolder, I extends StatementBase>
		extends RecyclerView.Adapter<VH> {

	/**
	 * Kept by reference and never copied, so any change the caller makes to the list must be
	 * followed by the usual notify calls.
	 */
	private final List<I> items;

	public CheckableListAdapter(List<I> items) {
		this.items = items;
	}

	public List<I> getItems() {
		return items;
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		bindItem(holder, items.get(position));
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext())
				.inflate(getLayoutId(), parent, false);
		return createViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	abstract int getLayoutId();

	abstract void bindItem(VH holder, I item);

	abstract VH createViewHolder(View view);

	abstract class CheckableViewHolder extends RecyclerView.ViewHolder
			implements CompoundButton.OnCheckedChangeListener,
			View.OnClickListener {

		final AppCompatCheckBox checkBox;

		public CheckableViewHolder(View itemView) {
			super(itemView);
			checkBox = itemView.findViewById(R.id.checkbox);
			// bindItem calls setChecked, which also fires this listener, so binding writes the
			// item's own checked value back to it.
			checkBox.setOnCheckedChangeListener(this);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// While the holder has no position, for example during removal, a checkbox change is
			// not recorded on any item.
			if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
			final StatementBase mission = items.get(getBindingAdapterPosition());
			if (mission != null) {
				mission.setChecked(isChecked);
			}
		}

		@Override
		public void onClick(View v) {
		}
	}
}
