/*
 * Shows the bank-client transfer screens as tabbed pages. initViews links the tab strip to the
 * ViewPager, then asks the presenter to build a pager adapter, which comes back through
 * setPagerAdapter.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.chat.bank.o.d.webdraft.TransferPagerView;
import app.chat.bank.adapters4.SectionPagerData;
import app.chat.bank.presenters.activities.transfers.TransferClientPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferClientActivity extends BaseActivity implements TransferPagerView {

    @InjectPresenter
    TransferClientPresenter presenter;

    private ViewPager viewPager;

    @Override
    public void setPagerAdapter(SectionPagerData adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        // Up to three pages either side of the current one stay built.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Linking tabs before any adapter is set works because TabLayout watches the ViewPager for
        // adapter changes. It rebuilds its tabs once setPagerAdapter supplies an adapter.
        tabLayout.setupWithViewPager(viewPager);

        presenter.attachPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_bank_client);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_bank_client_title);
    }
}
