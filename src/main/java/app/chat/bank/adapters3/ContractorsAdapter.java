/*
 * Shows StatementLineV4 entries as contractor rows with three text lines: name with INN, account
 * with bank details, and payment purpose. Each line is filled only when every part it joins is
 * non-null, and is otherwise left empty. Tapping a row builds a new Account from that line and
 * passes it to the PaymentForm listener through setSelectedAccount.
 */
package app.chat.bank.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.state.payment.PaymentForm;

import java.util.List;

import ru.diftechsvc.R;

public class ContractorsAdapter extends RecyclerView.Adapter<ContractorsAdapter.ContractorHolder> {

    /**
     * Assigned by ContractorsAdapterInjector; onClick dereferences it, so it must be set before
     * any row is tapped.
     */
    PaymentForm listener;

    /**
     * The list reference is stored as given, so later changes to it need a matching notify call to
     * keep the row count and bindings in step.
     */
    private final List<StatementLineV4> contractors;

    public ContractorsAdapter(List<StatementLineV4> contractors) {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
        this.contractors = contractors;
    }

    @Override
    public void onBindViewHolder(ContractorHolder holder, int position) {
        StatementLineV4 line = contractors.get(position);
        String nameString = "";
        // Both parts are required: a corr of "X" with a null INN gives an empty name line.
        if (line.getCorr() != null && line.getInn() != null)
            nameString = line.getCorr() + ", " + line.getInn();
        holder.nameView.setText(nameString);
        String bankString = "";
        // If any of the account, bank name or BIC is null, the whole bank line stays blank rather
        // than partial.
        if (line.getAccount() != null && line.getBicNameSkip() != null && line.getBicSkip() != null)
            bankString = line.getAccount() + ", " + line.getBicNameSkip() + ", " + line.getBicSkip();
        holder.bankView.setText(bankString);
        // Empty strings are set rather than skipped, so a recycled holder drops text from its
        // previous row.
        holder.purposeView.setText(line.getDesc() != null ? line.getDesc() : "");
    }

    @Override
    public ContractorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draft_contractors, parent, false);
        return new ContractorHolder(view);
    }

    @Override
    public int getItemCount() {
        return contractors.size();
    }

    class ContractorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatTextView nameView;
        private final AppCompatTextView bankView;
        private final AppCompatTextView purposeView;

        public ContractorHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            bankView = itemView.findViewById(R.id.receivers_bank);
            purposeView = itemView.findViewById(R.id.purpose);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks that arrive after the row has left the adapter.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            StatementLineV4 line = contractors.get(getBindingAdapterPosition());
            // Only account, name and INN are copied; the other Account fields keep their defaults.
            Account account = new Account();
            account.setAccount(line.getAccount());
            account.setName(line.getCorr());
            account.setInn(line.getInn());
            listener.setSelectedAccount(account);
        }
    }
}
