/*
 * Lists banks, each as an icon and a name row, and reports the tapped bank to a listener supplied
 * by the caller. Unlike the position-based selectors, each click hands back the BankList object
 * itself. The click handler is rebuilt on every bind, so a recycled row always reports the item it
 * currently shows.
 */
package app.chat.bank.sbp.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.adapters.BaseListAdapter;
import app.chat.bank.models.api.sbp.identification.BankList;

import java.util.List;

import ru.diftechsvc.R;

/**
 * Список банков СБП.
 */
public class BankListAdapter extends BaseListAdapter<BankListAdapter.BankViewHolder, BankList> {

    /**
     * Set only in the constructor. Every row's click calls this, so it must be non-null before any
     * row is tapped.
     */
    private BankSelectListener listener;

    /**
     * Callback for a tapped bank. It receives the bound item, not a position.
     */
    public interface BankSelectListener {
        void onBankSelected(BankList item);
    }

    public BankListAdapter(List<BankList> items, BankSelectListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected void bindItem(BankViewHolder holder, BankList item, int position) {
        // The item's index is used directly as the drawable resource ID for the icon.
        holder.iconView.setImageResource(item.getIndex());
        holder.nameView.setText(item.getName());
        // Replacing the listener on each bind keeps a recycled row from reporting the item it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBankSelected(item);
            }
        });
    }

    @Override
    protected BankViewHolder createViewHolder(View view, int viewType) {
        return new BankViewHolder(view);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_sbp_bank;
    }

    /**
     * Only looks up the views. Click handling is attached in bindItem.
     */
    class BankViewHolder extends BaseViewHolder {
        /**
         * Looked up once per holder and reused on every bind.
         */
        private AppCompatTextView nameView;
        private AppCompatImageView iconView;

        public BankViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            iconView = view.findViewById(R.id.icon);
        }
    }
}
