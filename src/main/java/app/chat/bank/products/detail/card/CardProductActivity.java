/*
 * Shows one card product. It inflates the debit product layout and passes the injected presenter
 * to the data binding and to the two arrest layout tiles. It implements ProductCardView by writing
 * texts, the amount, the icon and button visibility into the binding, or by opening other screens.
 * The presenter decides what to show, and the activity renders it and navigates. On every resume
 * it asks the presenter to refresh the block button.
 */
package app.chat.bank.products.detail.card;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityDebitProductBinding;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.activities.ArrestKartActivity;
import app.chat.bank.ui.activities.ArrestLimitActivity;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.EditAccountActivity;
import app.chat.bank.ui.activities.PaymentsOperationActivity;
import app.chat.bank.ui.activities.ReplenishmentActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;

import feature.flags.runtime.api.FeatureToggles;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CardProductActivity extends BaseActivity implements ProductCardView {

    /**
     * Assigned through CardProductActivity$$PresentersBinder, which supplies a new
     * CardProductPresenter.
     */
    @InjectPresenter
    CardProductPresenter presenter;

    ActivityDebitProductBinding binding;

    @Override
    public void initViews() {

    }

    @Override
    public void startArrestLimit() {
        startScreen(ArrestLimitActivity.class);
    }

    @Override
    public void startTransactions(String account) {
        // With the TRANSACTIONS toggle on, the flow screen opens and receives the account number;
        // otherwise the older screen opens without it.
        if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(TransactionsFlowActivity.createIntent(this, account));
        } else {
            startScreen(TransactionsActivity.class);
        }
    }

    @Override
    public void startPaymentOperations() {
        startScreen(PaymentsOperationActivity.class);
    }

    @Override
    public void startArrestCard() {
        startScreen(ArrestKartActivity.class);
    }

    @Override
    public void setBlockCardText(String text) {
        binding.blockCard.setText(text);
    }

    @Override
    public void setTitle(String title) {
        super.setToolbarTitle(title);
    }

    @Override
    public void setAmount(double sum, String accountFormattedSum) {
        // accountFormattedSum receives the currency character from the presenter, not a formatted
        // sum.
        binding.debitAmount.setAmount(sum);
        binding.debitAmount.setCurrency(accountFormattedSum);
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        binding.secondaryButton.setVisibility(visibility);
    }

    @Override
    public void startEditAccountActivity() {
        startScreen(EditAccountActivity.class);
    }

    @Override
    public void setDepositButtonVisibility(int visibility) {
        binding.primaryButton.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before the presenter is set on it and before the arrest layout
        // listeners below are attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debit_product);
        binding.setPresenter(presenter);

        // presenter::onClick captures the presenter as it is now, so the presenter must already be
        // assigned or this line throws. Both tiles share onClick, which tells them apart by view
        // id.
        binding.arrestLayout.getPlaneLimit().setOnClickListener(presenter::onClick);
        binding.arrestLayout.getPlaneKart().setOnClickListener(presenter::onClick);

        setToolbarColor(R.color.colorPrimary);
        setToolbarElevation(0);
        setDefaultBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a status flipped after block confirmation shows
        // the matching button label.
        presenter.updateBlockButton();
    }

    @Override
    public void fillPlane(Account account) {
        binding.arrestLayout.bindAccount(account);
    }

    @Override
    public void startLiteAboutActivity(String accountNumber) {
        startActivity(AccountRequisitesActivity.createIntent(this, accountNumber));
    }


    @Override
    public void startActivityReplenish() {
        startScreen(ReplenishmentActivity.class);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        binding.cardNumber.setText(cardNumber);
    }

    @Override
    public void setCardIcon(int iconResId) {
        binding.cardIcon.setImageResource(iconResId);
    }
}
