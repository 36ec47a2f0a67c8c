/*
 * Shows transactions as tabbed pages. onCreate asks the presenter to build a pager adapter from
 * the fragment manager, and the presenter hands it back through setPagerAdapter. initViews wires
 * the ViewPager to the presenter and to the tab strip.
 */
package app.chat.bank.ui.activities.transactions;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.chat.bank.o.d.pager.PagerView;
import app.chat.bank.adapters4.TransactionsPagerAdapter;
import app.chat.bank.presenters.activities.transactions.TransactionsPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransactionsActivity extends BaseActivity implements PagerView {

    @InjectPresenter
    TransactionsPresenter presenter;

    private ViewPager viewPager;

    @Override
    public void setPagerAdapter(TransactionsPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Keeps three pages on each side of the visible one built, so from page 0 the pages 1 to 3
        // stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);

        presenter.bindViewPager(viewPager);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        setDefaultBackButton();

        // viewPager is assigned only in initViews, so setPagerAdapter relies on initViews having
        // run before the presenter delivers the adapter.
        presenter.attachPagerAdapter(getSupportFragmentManager());
    }
}
