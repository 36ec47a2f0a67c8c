/*
 * Lets the user pick a source account and a page in a tabbed pager of payment missions. onCreate
 * asks the presenter to restore a selection, passing the account number and page from the
 * launching intent when both are present. The presenter then supplies the adapter and the account
 * list, and can call scrollToAccountByNumber to show the chosen account and tab.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.chat.bank.o.d.webdraft.AccountSelectView;
import app.chat.bank.adapters4.PaymentMissionsPagerAdapter;
import app.chat.bank.presenters.activities.transfers.TransferPaymentMissionsPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferPaymentMissionsActivity extends BaseActivity implements AccountSelectView {

    @InjectPresenter
    TransferPaymentMissionsPresenter presenter;

    private ViewPager viewPager;
    private AccountSelectorLayout accountSelector;

    @Override
    public void setAccountBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void initViews() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Four pages on each side of the current one stay built, one more than the other pager
        // screens here.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);

        accountSelector = findViewById(R.id.selector_account_from);
        accountSelector.setOnAccountListener(presenter::onPaymentResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_payment_missions);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_payment_missions);

        // Both extras are required; with only one, or none, the presenter gets a null account and
        // page 0. getIntExtra's default of 0 applies only if the page extra holds no int.
        if (getIntent().hasExtra("account_number") && getIntent().hasExtra("page")) {
            presenter.restoreSelection(getSupportFragmentManager(),
                    getIntent().getStringExtra("account_number"),
                    getIntent().getIntExtra("page", 0));
        } else {
            presenter.restoreSelection(getSupportFragmentManager(), null, 0);
        }
    }

    @Override
    public void setPagerAdapter(PaymentMissionsPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    public void scrollToAccountByNumber(String number, int selectedPage) {
        // The account is selected before the page is switched. viewPager and accountSelector come
        // from initViews, so this needs initViews to have run.
        accountSelector.setCurrentAccountById(number);
        viewPager.setCurrentItem(selectedPage);
    }
}
