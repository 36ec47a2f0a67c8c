/*
 * Renders payment documents for one account as rows showing a formatted amount with the account's
 * currency sign, the document date, a description and an optional icon. The base adapter inflates
 * the row layout and passes each item to bindItem. The account given at construction is shared by
 * every row. It decides both the currency sign and which icon, if any, a row gets.
 */
package app.chat.bank.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.KartType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.PaymentDocument;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.NumberUtils;

import java.util.List;

import ru.diftechsvc.R;

public class ArrestAdapter extends BaseListAdapter<ArrestAdapter.ArrestViewHolder, PaymentDocument> {
    private final Account summary;

    public ArrestAdapter(List<PaymentDocument> paymentDocuments, Account summary) {
        super(paymentDocuments);
        this.summary = summary;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(ArrestViewHolder holder, PaymentDocument item, int position) {
        // The currency sign is read from the account on every bind. The sum is converted to a
        // string before NumberUtils formats it with "," as the separator.
        String unit = AccountUtils.getCurrency(summary).getCharacter();
        holder.sumView.setText(NumberUtils.formatStringWithSeparator(String.valueOf(item.getSum()), ",") + " " + unit);
        holder.dateView.setText(item.getDtDoc());
        holder.grandView.setText(item.getDesc());
        // Rows are recycled, so the icon is cleared first. Without this, a row that once showed a
        // card icon would keep it for an item found in neither list.
        holder.iconView.setBackgroundResource(0);

        if (summary.getCards() != null && summary.getCards().contains(item)) {
            holder.iconView.setBackgroundResource(KartType.K1.getIcon());
        }
        // Both checks always run. An item found in both lists ends with the K2 icon, because this
        // call comes last.
        if (summary.getSecondaryCards() != null && summary.getSecondaryCards().contains(item)) {
            holder.iconView.setBackgroundResource(KartType.K2.getIcon());
        }

        // Only the last row hides its divider. With three items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE. The else branch restores recycled rows.
        if (position == getItems().size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ArrestViewHolder createViewHolder(View view, int viewType) {
        return new ArrestViewHolder(view);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_arrest_new;
    }

    /**
     * Looks up its five views once at creation, so bindItem only has to set values.
     */
    class ArrestViewHolder extends BaseViewHolder {
        private final AppCompatTextView sumView;
        private final AppCompatTextView grandView;
        private final AppCompatTextView dateView;
        private final AppCompatImageView iconView;
        private final View dividerView;

        public ArrestViewHolder(View itemView) {
            super(itemView);
            sumView = itemView.findViewById(R.id.sum);
            grandView = itemView.findViewById(R.id.grand);
            dateView = itemView.findViewById(R.id.date);
            iconView = itemView.findViewById(R.id.icon);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }
}
