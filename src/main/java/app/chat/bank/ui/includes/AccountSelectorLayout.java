/*
 * Shows a horizontally paged list of accounts, or a description text in its place when there are
 * no accounts to page through. A Builder collects the accounts and an optional filter. setBuilder
 * turns them into a pager adapter and then switches which of the two views is visible. The current
 * account goes to an OnAccountListener at three points: when an adapter is set, when a listener is
 * attached while an adapter exists, and on each page change. Position-based lookups go through the
 * adapter, so they do nothing or return null until setBuilder has produced one.
 */
package app.chat.bank.ui.includes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.adapters4.AccountPagerAdapter;
import app.chat.bank.models.account2.Account;
import app.chat.bank.tools.media.TemplateAccountFilter;
import app.chat.bank.tools.rx_events.PageChangeObserver;

import java.util.ArrayList;
import java.util.List;

import ru.taltenia.views.pager.WrapViewPager;
import ru.diftechsvc.R;

public class AccountSelectorLayout extends FrameLayout {

    private WrapViewPager pager;
    private AppCompatTextView description;
    private AccountPagerAdapter adapter;
    private OnAccountListener listener;
    /**
     * Keeps page-change events from being subscribed more than once when setBuilder is called
     * again, which would report each selection twice.
     */
    private boolean pageChangesSubscribed;

    public static Builder getBuilder() {
        return new Builder();
    }

    public void setCurrentAccountById(String id){
        if (adapter != null){
            pager.setCurrentItem(adapter.indexOfAccount(id));
        }
    }

    public Account getCurrentAccount(){
        int position = pager.getCurrentItem();
        // Returns null while no adapter exists, which is the case before setBuilder or when
        // buildAdapter found no accounts.
        return adapter == null ? null : adapter.getItem(position);
    }

    public void setBuilder(Builder builder) {
        // buildAdapter may return null, and updateState then shows the description instead of the
        // pager.
        adapter = builder.buildAdapter();
        updateState();
    }

    public void setOnAccountListener(OnAccountListener listener) {
        this.listener = listener;
        if (adapter != null){
            // Reports the first account at once, so a listener attached after the builder still
            // gets an initial selection without a swipe.
            listener.onAccountSelected(adapter.getItem(0));
        }
    }

    public AccountSelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountSelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_account_selector, this);
        pager = view.findViewById(R.id.view_pager_account);
        // Turning off padding clipping, together with the 100 px side padding, lets the
        // neighbouring pages show at the left and right edges.
        pager.setClipToPadding(false);
        pager.setPadding(100,0,100,0);
        description = view.findViewById(R.id.account_description);
        // The minimum height is given in raw pixels, not dp.
        setMinimumHeight(260);
    }

    private void subscribePageChanges() {
        if (pageChangesSubscribed) {
            return;
        }
        pageChangesSubscribed = true;
        PageChangeObserver.create(pager).observePages().subscribe(this::onPageSelected);
    }

    /**
     * The integer is the page position, used directly as the adapter index.
     */
    private void onPageSelected(Integer integer) throws Exception {
        if (listener != null){
            Account account = adapter.getItem(integer);
            listener.onAccountSelected(account);
        }
    }

    private void updateState() {
        if (adapter == null){
            description.setVisibility(View.VISIBLE);
            pager.setVisibility(View.INVISIBLE);
        } else {
            description.setVisibility(View.INVISIBLE);
            pager.setVisibility(View.VISIBLE);
            // The page-change subscription is made only after the adapter is attached.
            pager.setAdapter(adapter);
            subscribePageChanges();
            // The first account is reported directly so the listener has a selection even before
            // any page change is emitted.
            if (listener != null && adapter.getCount() > 0){
                Account account = adapter.getItem(0);
                listener.onAccountSelected(account);
            }
        }
    }

    /**
     * Compares with equals and moves to the first matching position. With no adapter or no match,
     * the pager stays where it is.
     */
    public void setSelectedAccount(Account selectedAccount) {
        if (adapter != null){
            List<Account> accounts = adapter.getItems();
            final int size = accounts.size();
            for (int i = 0; i < size; i++) {
                if (accounts.get(i).equals(selectedAccount)){
                    pager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public interface OnAccountListener {
        public void onAccountSelected(Account account);

    }

    public static class Builder {
        private app.chat.bank.models.accounts.Account filter;

        private List<Account> accounts;

        public Builder addAccount(Account account) {
            if (account == null){
                return null;
            }
            if (accounts == null) {
                accounts = new ArrayList<>();
            }
            accounts.add(account);
            return this;
        }

        /**
         * Returns null in two cases: when nothing was added, or when filtering leaves nothing. For
         * example, 3 accounts of which the filter keeps none give null, and the layout then shows
         * its description.
         */
        private AccountPagerAdapter buildAdapter() {
            if (accounts == null || accounts.isEmpty()) {
                return null;
            }
            if (filter != null){
                // The filtered list replaces the stored one, so a second build applies the filter
                // to the already filtered accounts.
                this.accounts = TemplateAccountFilter.filterTemplateAccounts(accounts, filter);
            }
            if (accounts.isEmpty()){
                return null;
            }
            return new AccountPagerAdapter(accounts);
        }


        public Builder setFilter(app.chat.bank.models.accounts.Account accountFilter) {
            this.filter = accountFilter;
            return this;
        }

        private Builder() {
        }

        /**
         * Stores the list as given, so later addAccount calls append to that same list.
         */
        public Builder setAccounts(List<Account> accounts) {
            this.accounts = accounts;
            return this;
        }
    }

}
