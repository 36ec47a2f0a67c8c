/*
 * Shows a list of accounts in rows built from the item_account layout and reports a tapped account
 * to a SelectionState listener. Each row shows the account number, the name and a label built by
 * TemplateAccountFilter. The mode given to the constructor decides which listener method a tap
 * calls.
 */
package app.chat.bank.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.account2.Account;
import app.chat.bank.domain.SelectionState;
import app.chat.bank.tools.media.TemplateAccountFilter;

import java.util.List;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public class AccountsAdapter extends BaseListAdapter<AccountsAdapter.AccountViewHolder, Account> {
    /**
     * Fixed at construction. A value of 1 sends taps to setSelected and 2 sends them to
     * setPending. Any other value leaves a tap with only the base class handling.
     */
    private final int mode;
    private SelectionState listener;

    public AccountsAdapter(List<Account> accounts, SelectionState listener, int mode) {
        super(accounts);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected void bindItem(AccountViewHolder holder, Account item, int position) {
        holder.cardNumber.setText(item.getAccount());
        // A null name is shown as empty text.
        holder.name.setText(item.getName() == null ? "" : item.getName());
        holder.balance.setText(TemplateAccountFilter.formatAccountLabel(item));
    }

    @Override
    protected AccountViewHolder createViewHolder(View view, int viewType) {
        return new AccountViewHolder(view);
    }

    @Override
    protected void onItemClick(View v, Account item) {
        // The base class handling runs first, before the listener is told about the account.
        super.onItemClick(v, item);
        switch (mode) {
            case 1:
                listener.setSelected(item);
                break;
            case 2:
                listener.setPending(item);
                break;
        }
    }

    @Override
    protected int getItemLayout(int type) {
        return R.layout.item_account;
    }

    class AccountViewHolder extends BaseViewHolder {

        private AppCompatTextView name;
        private AppCompatTextView cardNumber;
        private AmountTextView balance;

        public AccountViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            cardNumber = view.findViewById(R.id.card_number);
            balance = view.findViewById(R.id.balance);
            setClickListener();
        }
    }
}
