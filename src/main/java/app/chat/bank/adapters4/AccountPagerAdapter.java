/*
 * Builds one ViewPager page per Account in the given list, inflating a fresh card layout on each
 * instantiateItem call and filling the name, balance and card details from that account. The
 * object handed back to the pager is the page's root view itself, which is why isViewFromObject
 * compares it with equals and destroyItem casts it back to View. Context comes from the
 * application's dependency component during construction and is used only to read the card-ending
 * format string once.
 */
package app.chat.bank.adapters4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account2.Account;
import app.chat.bank.tools.fields.CardIconMapper;
import app.chat.bank.tools.media.AccountUtils;

import java.util.List;

import javax.inject.Inject;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

/** Адаптер пейджера счетов. */
public class AccountPagerAdapter extends PagerAdapter {
    /**
     * Format string read once in the constructor and applied to the card's last digits in
     * instantiateItem.
     */
    private final String accountCardEndingFormat;
    private final List<Account> items;

    @Inject
    Context context;

    public AccountPagerAdapter(List<Account> items) {
        // Injection has to run before the format lookup below, because context stays null until
        // the component fills it.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
        this.items = items;
        accountCardEndingFormat = context.getResources().getString(R.string.account_card_ending_format);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_account, container, false);
        ViewHolder holder = new ViewHolder(view);
        container.setTag(holder);
        Account item = items.get(position);
        // Name priority: the details name when details exist, else the product name when
        // AccountUtils.isProductAccountLegacy holds, else the account's own name.
        if (item.getDetails() != null) {
            holder.accountName.setText(item.getDetails().getName());
        } else {
            if (AccountUtils.isProductAccountLegacy(item)) {
                holder.accountName.setText(item.getProduct().getName());
            } else {
                holder.accountName.setText(item.getName());
            }
        }

        // Without a sum the balance view keeps whatever the inflated layout shows; the currency
        // symbol is set only together with the amount.
        if (item.getSum() != null) {
            holder.balance.setAmount(item.getSum());
            holder.balance.setCurrency(AccountUtils.getCurrency(item).getCharacter());
        }
        if (item.getExtra() != null) {
            holder.cardEnd.setVisibility(View.VISIBLE);
            holder.paymentSystem.setVisibility(View.VISIBLE);
            // A null or empty card ending leaves the text unset while the view stays visible.
            if (item.getExtra().getCardEnd() != null && item.getExtra().getCardEnd().length() != 0) {
                holder.cardEnd.setText(String.format(accountCardEndingFormat, item.getExtra().getCardEnd()));
            }
            holder.paymentSystem.setImageResource(CardIconMapper.iconFor(item.getExtra().getCardSys()));
        } else {
            holder.cardEnd.setVisibility(View.GONE);
            holder.paymentSystem.setVisibility(View.GONE);
        }
        container.addView(holder.root);
        return holder.root;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o.equals(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Account getItem(int position) {
        return items.get(position);
    }

    public List<Account> getItems() {
        return items;
    }

    public int indexOfAccount(String accountId) {
        for (int i = 0; i < items.size(); i++) {
            Account item = items.get(i);
            // Linear match on the account identifier; when nothing matches, including an empty
            // list, index 0 is returned, so callers land on the first page.
            if (item.getAccount().equals(accountId)) {
                return i;
            }
        }

        return 0;
    }

    private class ViewHolder {
        private final View root;
        private final AppCompatTextView accountName;
        private final AmountTextView balance;
        private final AppCompatTextView cardEnd;
        private final AppCompatImageView paymentSystem;

        public ViewHolder(View root) {
            this.root = root;
            accountName = root.findViewById(R.id.account_name);
            balance = root.findViewById(R.id.account_balance);
            cardEnd = root.findViewById(R.id.account_card_end);
            paymentSystem = root.findViewById(R.id.account_payment_system);
        }
    }
}
