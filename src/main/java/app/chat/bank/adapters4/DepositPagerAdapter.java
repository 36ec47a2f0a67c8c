/*
 * Shows one ViewPager page per deposit, coloured by deposit type and filled with the type name,
 * the rate and an accrued amount worked out from the amount and term held in the injected deposit
 * store. instantiateItem inflates a page, registers its holder by position and binds it through
 * bindDeposit. destroyItem drops the holder again. notifyDataSetChanged rebinds every registered
 * holder, so new values from setDeposits or the store reach pages that are still attached. Each
 * page's buttons write the chosen deposit into the store and open the issue screen, or open the
 * type's info URL.
 */
package app.chat.bank.adapters4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.deposit.DepositInfo;
import app.chat.bank.models.e.deposit.Deposit;
import app.chat.bank.tools.media.DepositInterestCalculator;
import app.chat.bank.ui.activities.deposits.IssueDepositActivity;

import java.util.List;

import javax.inject.Inject;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

import static java.lang.String.format;

public class DepositPagerAdapter extends PagerAdapter {

    private List<Deposit> deposits;
    /**
     * Holders keyed by page position. Entries are added in instantiateItem and removed in
     * destroyItem, so only pages currently attached are present.
     */
    private final SparseArray<DepositViewHolder> holders;
    private final String nameFormat;
    private final String rateFormat;

    @Inject
    Context context;
    @Inject
    DepositInfo depositStore;

    public DepositPagerAdapter(List<Deposit> list) {
        // Injection has to come first, because context stays null until inject assigns it and the
        // resource lookups below need it.
        ChatApplication.getInstance().getAppComponent()
                .getReportComponent()
                .inject(this);
        deposits = list;
        // The list must be non-null, since its size sets the initial capacity.
        holders = new SparseArray<>(list.size());
        Resources resources = context.getResources();
        nameFormat = resources.getString(R.string.deposit_name_format);
        rateFormat = resources.getString(R.string.deposit_rate_format);
    }

    private void bindDeposit(int position) {
        // A holder must already be registered at this position; callers are instantiateItem, after
        // its put, and the loop over the holders' own keys.
        DepositViewHolder holder = holders.get(position);
        // The position is recorded before the null check, so the page's buttons index the same
        // deposit slot even when that slot is null.
        holder.setPosition(position);
        Deposit deposit = deposits.get(position);
        // A null entry leaves the page with the texts and colours from the layout or from an
        // earlier bind.
        if (deposit == null) return;

        DepositsType type = deposit.getDepositsType();
        switch (type) {
            case FIXED_INCOME:
                holder.container.setBackgroundColor(0xFFFF5249);
                break;
            case ALWAYS_AT_HAND:
                holder.container.setBackgroundColor(0xFFFE9E40);
                break;
            case MAXIMUM_REVENUE:
                holder.container.setBackgroundColor(0xFF129EFE);
                break;
            case CONVENIENT:
                holder.container.setBackgroundColor(0xFF00D193);
        }
        holder.nameView.setText(format(nameFormat, type.getName()));
        holder.rateView.setText(format(rateFormat, deposit.getMainProcRate()));

        // Every page uses the store's amount and term, so changing them and then calling
        // notifyDataSetChanged refreshes the amount on every registered page.
        double amount = DepositInterestCalculator.calculateAccruedAmount(
                deposit,
                depositStore.getAmount(),
                depositStore.getTerm()
        );
        holder.amountView.setAmount(amount);
        holder.imageView.setImageResource(type.getDrawableId());
    }

    // Pages are always recreated when the data set changes
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removing the holder keeps notifyDataSetChanged from rebinding a view that is no longer
        // attached.
        holders.remove(position);
    }

    @Override
    public int getCount() {
        return deposits.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_deposit_description, container, false);
        DepositViewHolder holder = new DepositViewHolder(view);
        // The holder must be in the map before bindDeposit, which looks it up by position.
        holders.put(position, holder);
        bindDeposit(position);
        container.addView(holder.root);
        return holder.root;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's key object is its root view, which instantiateItem returns.
        return object.equals(view);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // keyAt gives the stored positions, not 0..size-1. With holders at positions 2, 3 and 4,
        // for example, the loop rebinds 2, 3 and 4 against the current list and store values.
        for (int i = 0, l = holders.size(); i < l; i++) {
            bindDeposit(holders.keyAt(i));
        }
    }

    public void setDeposits(List<Deposit> deposits) {
        // This only swaps the list reference; pages show the new data after notifyDataSetChanged
        // is called.
        this.deposits = deposits;
    }

    private class DepositViewHolder {

        private final View root;
        private final RelativeLayout container;
        private final AppCompatTextView nameView, rateView;
        private final AmountTextView amountView;
        private final AppCompatImageView imageView;
        private final AppCompatButton issueButton, moreInfoButton;
        /**
         * Index into deposits, set on every bind and read when a button is clicked.
         */
        private int position;

        public DepositViewHolder(@NonNull View view) {
            root = view;
            container = view.findViewById(R.id.container);
            nameView = view.findViewById(R.id.deposit_name);
            rateView = view.findViewById(R.id.deposit_rate);
            amountView = view.findViewById(R.id.deposit_result_amount);
            issueButton = view.findViewById(R.id.deposit_issue);
            moreInfoButton = view.findViewById(R.id.deposit_more_info);
            // Both buttons share one handler that branches on the clicked view's id.
            issueButton.setOnClickListener(this::onClick);
            moreInfoButton.setOnClickListener(this::onClick);
            imageView = view.findViewById(R.id.deposit_image);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void onClick(View v) {
            // The deposit is read at click time, so it reflects the current list, including any
            // later setDeposits call.
            Deposit deposit = deposits.get(position);
            switch (v.getId()) {
                case R.id.deposit_issue:
                    // The type and rate info are written into the shared store before the activity
                    // starts, so the store holds the chosen deposit when IssueDepositActivity
                    // opens.
                    depositStore.setType(deposit.getDepositsType());
                    depositStore.setRateInfo(deposit);
                    Intent it = new Intent(v.getContext(), IssueDepositActivity.class);
                    v.getContext().startActivity(it);
                    break;
                case R.id.deposit_more_info:
                    // ACTION_VIEW with the type's info URL hands the link to whichever app
                    // resolves it.
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(deposit.getDepositsType().getInfoUrl())
                    );
                    v.getContext().startActivity(intent);
                    break;
            }
        }
    }

}
