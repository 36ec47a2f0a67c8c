/*
 * Shows one deposit account and turns the presenter's commands into screen changes. As the
 * DepositView, it writes the number, balances, interest details and expiry into the data-bound
 * layout, toggles its sections, and opens other screens when asked. Every setter dereferences
 * menuBinding, which is assigned only in onCreate, so view commands must arrive after that.
 * setProgressLayoutVisibility keeps the progress indicator and the content wrapper from showing at
 * once.
 */
package app.chat.bank.products.detail.deposit;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityDepositMenuBinding;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.EditAccountActivity;
import app.chat.bank.ui.activities.deposits.CloseDepositActivity;
import app.chat.bank.ui.activities.deposits.CreateDepositActivity;
import app.chat.bank.ui.activities.deposits.DepositInfoActivity;
import app.chat.bank.ui.activities.deposits.TransferDepositActivity;
import app.chat.bank.ui.activities.deposits.WithdrawDepositActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;

import feature.flags.runtime.api.FeatureToggles;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepositProductActivity extends BaseActivity implements DepositView {
    /**
     * Package-private so the binder in this package can assign the instance Moxy attaches; it is
     * null before that.
     */
    @InjectPresenter
    DepositProductPresenter presenter;

    ActivityDepositMenuBinding menuBinding;

    @Override
    public void setNumber(String number) {
        menuBinding.accountNumber.setText(number);
    }

    @Override
    public void setAmount(double sum, String currencyLabel) {
        menuBinding.accountAmount.setAmount(sum);
        menuBinding.accountAmount.setCurrency(currencyLabel);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setProcentAmount(double sum, String currencyLabel) {
        menuBinding.procentAmount.setAmount(sum);
        menuBinding.procentAmount.setCurrency(currencyLabel);
    }

    @Override
    public void setProcentRate(String rate) {
        menuBinding.procentRate.setText(rate);
    }

    @Override
    public void setProcentDate(String date) {
        menuBinding.procentDate.setText(date);
    }

    @Override
    public void setExpDate(String date) {
        menuBinding.expDate.setText(date);
    }

    @Override
    public void startTransactions(String account) {
        // With the toggle on, the newer transactions flow receives the account number. With it
        // off, the older screen opens without being given the account.
        if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(TransactionsFlowActivity.createIntent(this, account));
        } else {
            startScreen(TransactionsActivity.class);
        }
    }

    @Override
    public void startTransferDeposit() {
        startScreen(TransferDepositActivity.class);
    }

    @Override
    public void startPaymentOperations() {
        startScreen(WithdrawDepositActivity.class);
    }

    @Override
    public void startEditAccountActivity() {
        startScreen(EditAccountActivity.class);
    }

    @Override
    public void setDepositVisibility(int visibility) {
        // firstButton is the control that setDepositVisibility hides, for example for non-personal
        // or corporate accounts.
        menuBinding.firstButton.setVisibility(visibility);
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        menuBinding.secondButton.setVisibility(visibility);
    }

    @Override
    public void setCloseDepositContainerVisibility(int visibility) {
        menuBinding.expLayout.setVisibility(visibility);
    }

    @Override
    public void startCloseDeposit() {
        startScreen(CloseDepositActivity.class);
    }

    @Override
    public void startLiteRequisites(String accountNumber) {
        // Receives the full account number, not the masked form shown on this screen.
        startActivity(AccountRequisitesActivity.createIntent(DepositProductActivity.this, accountNumber));
    }

    @Override
    public void startDepositInfo() {
        startScreen(DepositInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the progress overlay from the base activity, which setProgressLayoutVisibility
        // below then drives.
        setProgressEnabled(true);
        menuBinding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_menu);
        // Must follow setContentView, since the binding only exists once the layout is inflated.
        // It hands the presenter to the layout's binding variable.
        menuBinding.setPresenter(presenter);
        setToolbarColor(R.color.colorPrimary);
        setToolbarElevation(0);
        setDefaultBackButton();
        // A new deposit opens in the deposit calculator, beside this deposit's own operations.
        findViewById(R.id.container_new_deposit).setOnClickListener(v -> startScreen(CreateDepositActivity.class));
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Progress and content are exclusive. VISIBLE hides the wrapper, and any other value, GONE
        // or INVISIBLE, shows it again.
        if (visibility == View.VISIBLE) {
            menuBinding.wrapperLayout.setVisibility(View.GONE);
        }else {
            menuBinding.wrapperLayout.setVisibility(View.VISIBLE);
        }
        // The base class then applies the same visibility to the progress view itself.
        super.setProgressLayoutVisibility(visibility);
    }

    @Override
    public void setProcentLayoutVisibility(int visibility) {
        menuBinding.procentLayout.setVisibility(visibility);
    }
}
