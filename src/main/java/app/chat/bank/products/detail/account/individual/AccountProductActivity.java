/*
 * Shows one account's detail screen and carries out AccountIndividualView commands from
 * AccountProductPresenter by changing views in the ActivityAccountMenuBinding or starting other
 * screens. onCreate builds the binding, passes the presenter to the layout and sends clicks on the
 * two arrest-layout items to presenter.onClick, which picks a screen by view id. Most open methods
 * start a screen with no extras; openTransactions and openLiteRequisites pass the account number.
 */
package app.chat.bank.products.detail.account.individual;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityAccountMenuBinding;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.activities.ArrestKartActivity;
import app.chat.bank.ui.activities.ArrestLimitActivity;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.ContractConditionActivity;
import app.chat.bank.ui.activities.EditAccountActivity;
import app.chat.bank.ui.activities.PaymentsOperationActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;

import feature.flags.runtime.api.FeatureToggles;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class AccountProductActivity extends BaseActivity implements AccountIndividualView {

    /**
     * Assigned through AccountProductActivity$$PresentersBinder, which creates an
     * AccountProductPresenter and binds it here.
     */
    @InjectPresenter
    AccountProductPresenter presenter;


    /**
     * Created in onCreate; every view-setting method reads it, so those methods depend on onCreate
     * having run.
     */
    ActivityAccountMenuBinding binding;


    @Override
    public void openArrestLimit() {
        startScreen(ArrestLimitActivity.class);
    }

    @Override
    public void openTransactions(String account) {
        // The TRANSACTIONS toggle picks either the flow screen, which gets the account number, or
        // the older screen, which gets none.
        if (FeatureToggles.isFeatureEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(TransactionsFlowActivity.createIntent(this, account));
        } else {
            startScreen(TransactionsActivity.class);
        }
    }

    @Override
    public void openLiteRequisites(String account) {
        startActivity(AccountRequisitesActivity.createIntent(this, account));
    }

    @Override
    public void openArrestKart() {
        startScreen(ArrestKartActivity.class);
    }

    @Override
    public void openPaymentsOperation() {
        startScreen(PaymentsOperationActivity.class);
    }

    @Override
    public void setOverdraftVisibility(int visibility) {
        // Overdraft text and visibility both go to detailsView; deposit visibility goes to
        // primaryButton and payment button visibility goes to secondaryButton.
        binding.detailsView.setVisibility(visibility);
    }

    @Override
    public void setAmount(double amount, String character) {
        binding.balanceView.setAmount(amount);
        binding.balanceView.setCurrency(character);
    }

    @Override
    public void setDepositVisibility(int visibility) {
        binding.primaryButton.setVisibility(visibility);
    }

    @Override
    public void setOverdraftText(String text) {
        binding.detailsView.setText(text);
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        binding.secondaryButton.setVisibility(visibility);
    }

    @Override
    public void openTransferYourself() {
        startScreen(TransferYourselfActivity.class);
    }

    @Override
    public void openEditAccount() {
        startScreen(EditAccountActivity.class);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_menu);
        binding.setPresenter(presenter);
        // Both arrest items share presenter.onClick, which tells them apart by view id.
        binding.arrestLayout.getPlaneLimit().setOnClickListener(presenter::onClick);
        binding.arrestLayout.getPlaneKart().setOnClickListener(presenter::onClick);
        setToolbarColor(R.color.colorPrimary);
        setToolbarElevation(0);
        setDefaultBackButton();
    }

    /**
     * Left empty; onCreate does the view setup.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void setNumber(String string) {
        // Receives the masked number from the presenter, for example "••7890".
        binding.titleView.setText(string);
    }

    @Override
    public void setContractConditionVisibility(int visibility) {
        // Contract-condition visibility is applied to headerLayout.
        binding.headerLayout.setVisibility(visibility);
    }

    @Override
    public void openContractCondition() {
        startScreen(ContractConditionActivity.class);
    }

    @Override
    public void fillArrestLayout(Account account) {
        // The arrest layout fills itself from the account.
        binding.arrestLayout.bindAccount(account);
    }

}
