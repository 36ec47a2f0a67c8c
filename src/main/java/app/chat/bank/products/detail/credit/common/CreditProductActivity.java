/*
 * Concrete credit product screen. onCreate inflates a data-bound layout, hands it the
 * Moxy-injected presenter and styles the toolbar. The remaining methods implement CreditDetailView
 * by writing to binding views or opening screens. Two of the navigation commands check a feature
 * toggle to choose between a flow that receives the account id and an older screen opened without
 * it.
 */
package app.chat.bank.products.detail.credit.common;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityCreditProductBinding;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.products.detail.credit.BaseCreditProductActivity;
import app.chat.bank.products.detail.credit.BaseCreditProductPresenter;
import app.chat.bank.ui.activities.EditAccountActivity;
import app.chat.bank.ui.activities.PrePaymentActivity;
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity;
import app.chat.bank.ui.activities.credit.about.CreditAboutActivity;
import app.chat.bank.ui.activities.credit.graph.CreditGraphActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;

import feature.flags.runtime.api.FeatureToggles;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CreditProductActivity extends BaseCreditProductActivity implements CreditDetailView {

    @InjectPresenter
    CreditProductPresenter presenter;

    ActivityCreditProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_product);
        // The presenter is read right after super.onCreate, so it must already be injected by then
        // for the layout's bindings to reach it.
        binding.setPresenter(presenter);

        setBackButton(R.color.text_white);
        setToolbarTitleColor(R.color.text_white);
        setToolbarElevation(0);
    }

    @Override
    public void initViews() {
        // Adds nothing; all lookups and listeners come from the base class.
        super.initViews();
    }

    @Override
    protected BaseCreditProductPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setTransferVisibility(int visibility) {
        // The presenter hides this button for accounts that AccountUtils reports as not personal.
        binding.payButton.setVisibility(visibility);
    }

    @Override
    public void setOwnAmount(double amount, String currency) {
        binding.ownAmount.setAmount(amount);
        binding.ownAmount.setCurrency(currency);
    }

    @Override
    public void setToolbarTitle(String title) {
        // Only forwards to BaseActivity, which satisfies the view interface.
        super.setToolbarTitle(title);
    }

    @Override
    public void setStatusText(String text) {
        binding.status.setText(text);
    }

    @Override
    public void setStatusTextColor(int color) {
        binding.status.setTextColor(color);
    }


    @Override
    public void startEditAccountActivity() {
        startScreen(EditAccountActivity.class);
    }

    @Override
    public void startGraphActivity() {
        startScreen(CreditGraphActivity.class);
    }

    @Override
    public void startTransactionsActivity(String id) {
        // The toggle is read on every call. When it is off, the id is dropped and the older screen
        // opens without it.
        if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(TransactionsFlowActivity.createIntent(this, id));
        } else {
            startScreen(TransactionsActivity.class);
        }
    }

    @Override
    public void startLiteRequisitesActivity(String id) {
        // Always goes through the requisites intent factory with the given id, with no toggle
        // involved.
        startActivity(AccountRequisitesActivity.createIntent(this, id));
    }

    @Override
    public void startLiteAboutActivity() {
        startScreen(CreditAboutActivity.class);
    }

    @Override
    public void startCartStandartActivity(String accountNumber) {
        // Follows the same toggle pattern as transactions: the redesigned flow receives the
        // account number and the fallback screen does not.
        if (FeatureToggles.isEnabled(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK)) {
            startActivity(DepositFromOtherBankFlowActivity.createIntent(this, accountNumber));
        } else {
            startScreen(CardstandartActivity.class);
        }
    }

    @Override
    public void startPrePaymentActivity() {
        // Opened when the presenter handles a tap on the prepayment row.
        startScreen(PrePaymentActivity.class);
    }
}
