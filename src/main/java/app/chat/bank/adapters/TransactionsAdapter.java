/*
 * Shows transactions in rows inflated from item_transaction, each with a description, an amount,
 * an optional comment and an optional category icon. Unlike the other adapters here, it extends
 * RecyclerView.Adapter directly and keeps its own list. setTransactions replaces that list as a
 * whole and then refreshes every row.
 */
package app.chat.bank.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.transaction.PfmInfo;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.tools.GlideUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import ru.diftechsvc.R;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {

    private List<Transaction> transactions;

    public TransactionsAdapter(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Transaction transaction = transactions.get(position);
        final PfmInfo details = transaction.getDetails();

        holder.description.setText(transaction.getDescription());

        // A zero credit marks the row as a debit: the debit value is shown in one fixed color, and
        // otherwise the credit value is shown in another. For example, credit 0 and debit 250
        // shows 250 in the debit color.
        if (transaction.getCredit() == 0) {
            holder.amount.setText(String.valueOf(transaction.getDebit()));
            holder.amount.setTextColor(0xFFEA0811);
        } else {
            holder.amount.setText(String.valueOf(transaction.getCredit()));
            holder.amount.setTextColor(0xFF7ED321);
        }

        // The comment is hidden when details are missing or the comment is null or empty. Both
        // branches set visibility because rows are reused.
        if (details == null || details.getCom() == null || details.getCom().length() == 0) {
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setVisibility(View.VISIBLE);
            holder.comment.setText(details.getCom());
        }

        // The icon is shown only when the details carry a non-empty pfm id that maps to a known
        // category. Every other case hides it.
        if (details != null && details.getPfm() != null && details.getPfm().length() != 0) {
            TransactionsCategory category = TransactionsCategory.getCategoryById(details.getPfm());
            if (category != null) {
                holder.categoryIcon.setVisibility(View.VISIBLE);
                // The category drawable is cropped to a circle with circleCropTransform before it
                // is put into the icon view.
                GlideUtils.getRequestManager(holder.categoryIcon)
                        .D(category.getDrawableId())
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.categoryIcon);
            } else {
                holder.categoryIcon.setVisibility(View.GONE);
            }
        } else {
            holder.categoryIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Keeps the given list reference without copying it, then redraws every row.
     */
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView categoryIcon;
        private final AppCompatTextView description;
        private final AppCompatTextView amount;
        private final AppCompatTextView comment;

        public TransactionViewHolder(View view) {
            super(view);
            categoryIcon = view.findViewById(R.id.transaction_category_icon);
            description = view.findViewById(R.id.transaction_description);
            comment = view.findViewById(R.id.transaction_comment);
            amount = view.findViewById(R.id.transaction_amount);
        }
    }
}
