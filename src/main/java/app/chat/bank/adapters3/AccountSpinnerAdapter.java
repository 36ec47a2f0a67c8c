/*
 * Shows ScreenHolder entries as pickable account rows, each with a name and an account number.
 * Binding uses the source's owner name and account, or the target's correspondent name with a
 * blank number when the source is null. A tap gives the chosen ScreenHolder to the pickListener
 * callback and then closes the hosting Activity.
 */
package app.chat.bank.adapters3;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.form.ScreenHolder;
import app.chat.bank.models.state.payment.OperationSelector;
import app.chat.bank.adapters.BaseListAdapter;

import java.util.List;

import ru.diftechsvc.R;

public class AccountSpinnerAdapter extends BaseListAdapter<AccountSpinnerAdapter.AccountSpinnerHolder, ScreenHolder> {

    /**
     * Set by AccountSpinnerInjector and dereferenced on every tap, so it must be assigned before
     * any row is clicked.
     */
    OperationSelector pickListener;

    public AccountSpinnerAdapter(List<ScreenHolder> screenHolders) {
        super(screenHolders);
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void bindItem(AccountSpinnerHolder holder, ScreenHolder item, int position) {
        // A null source means the row is described by its target, which must then be non-null.
        holder.nameView.setText(item.getSource() == null ? item.getTarget().getCorr() : item.getSource().getOwnerName());
        // The number is cleared explicitly so a recycled holder does not keep the previous row's
        // account.
        if (item.getSource() != null)
            holder.numberView.setText(item.getSource().getAccount());
        else
            holder.numberView.setText("");
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_spinner_text;
    }

    @Override
    protected AccountSpinnerHolder createViewHolder(View view, int viewType) {
        return new AccountSpinnerHolder(view);
    }

    public class AccountSpinnerHolder extends BaseViewHolder {

        private final AppCompatTextView nameView;
        private final AppCompatTextView numberView;

        public AccountSpinnerHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view);
            nameView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark));
            numberView = itemView.findViewById(R.id.accountNumber);
            numberView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.contact_grey));
            itemView.setOnClickListener(this::onClick);
        }

        public void onClick(View view) {
            // NO_POSITION means the row left the adapter before the click arrived, so reading
            // getItems() would fail.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            ScreenHolder screenHolder = getItems().get(getBindingAdapterPosition());
            // With no callback the tap does nothing and the screen stays open; the finish step
            // runs only after a result is delivered, and only when the view's context is an
            // Activity.
            if (pickListener.getCallback() != null) {
                pickListener.getCallback().onResult(screenHolder);
                if (view.getContext() instanceof Activity)
                    ((Activity) view.getContext()).finish();

            }
        }
    }
}
