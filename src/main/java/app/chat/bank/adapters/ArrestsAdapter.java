/*
 * Lists balance entries for one account. Each row shows the sum with separators and the account's
 * currency character, then a grand text, a date and an icon chosen through ArrestType. The
 * currency comes from the account passed to the constructor, so every row uses the same symbol. A
 * divider is shown under every row except the last.
 */
package app.chat.bank.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.ArrestType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.account2.BalanceEntry;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.NumberUtils;

import java.util.List;

import ru.diftechsvc.R;

public class ArrestsAdapter extends BaseListAdapter<ArrestsAdapter.ArrestViewHolder, BalanceEntry> {

    private final Account account;

    public ArrestsAdapter(List<BalanceEntry> arrests, Account account) {
        super(arrests);
        this.account = account;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(ArrestViewHolder holder, BalanceEntry item, int position) {
        // Looked up from the shared account on every bind, so all rows get the same character.
        String currencySymbol = AccountUtils.getCurrency(account).getCharacter();
        holder.sum.setText(NumberUtils.formatStringWithSeparator(String.valueOf(item.getSum()),",")+ " " + currencySymbol);
        holder.grand.setText(item.getGrand());
        holder.date.setText(item.getDate());
        // Enum.valueOf throws IllegalArgumentException if the sum type names no ArrestType
        // constant, and NullPointerException if it is null.
        holder.icon.setBackgroundResource(ArrestType.valueOf(item.getSumType()).getIcon());

        // Hides the divider only on the last row. In a three-item list, positions 0 and 1 show it
        // and position 2 does not. Both states are set because holders are reused.
        holder.divider.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ArrestViewHolder createViewHolder(View view, int viewType) {
        return new ArrestViewHolder(view);
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout.item_arrest_new;
    }

    class ArrestViewHolder extends BaseViewHolder {

        private final AppCompatTextView sum;
        private final AppCompatTextView grand;
        private final AppCompatTextView date;
        private final AppCompatImageView icon;
        private final View divider;

        public ArrestViewHolder(View view) {
            super(view);
            sum = view.findViewById(R.id.sum);
            grand = view.findViewById(R.id.grand);
            date = view.findViewById(R.id.date);
            icon = view.findViewById(R.id.icon);
            divider = view.findViewById(R.id.divider);
        }
    }
}
