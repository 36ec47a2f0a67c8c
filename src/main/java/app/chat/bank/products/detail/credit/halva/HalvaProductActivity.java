/*
 * Credit-card product screen that shows what HalvaProductsPresenter pushes through the HalvaView
 * interface and opens other screens when the presenter asks. onCreate inflates the data-bound
 * layout and hands it the presenter. onResume asks the presenter to refresh the card status label
 * and the account plane. The other methods write amounts, text, visibility and icons into bound
 * views, or start other activities. Two navigation targets switch between a newer flow and an
 * older screen by feature flag.
 */
package app.chat.bank.products.detail.credit.halva;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityHalvaProductBinding;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.models.account2.Account;
import app.chat.bank.products.detail.credit.BaseCreditProductActivity;
import app.chat.bank.products.detail.credit.BaseCreditProductPresenter;
import app.chat.bank.ui.activities.EditAccountActivity;
import app.chat.bank.ui.activities.HalvaSettingsActivity;
import app.chat.bank.ui.activities.PaymentsOperationActivity;
import app.chat.bank.ui.activities.ReplenishmentActivity;
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity;
import app.chat.bank.ui.activities.credit.about.HalvaAboutActivity;
import app.chat.bank.ui.activities.credit.graph.HalvaGraphActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;
import app.chat.bank.ui.dialogs.HalvaDetailsDialog;

import feature.flags.runtime.api.FeatureToggles;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class HalvaProductActivity extends BaseCreditProductActivity implements HalvaView {

    /**
     * Filled by HalvaProductActivity$$PresentersBinder, which creates a HalvaProductsPresenter and
     * assigns it here; the field is package-private so that binder can write it.
     */
    @InjectPresenter
    HalvaProductsPresenter presenter;
    private ActivityHalvaProductBinding binding;

    /**
     * Exposes the Moxy presenter to the base credit screen under its base type.
     */
    @Override
    protected BaseCreditProductPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both inflates and attaches the layout, so binding stays null until this
        // line runs, and every view setter below depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_halva_product);
        // Hands the presenter to the layout's data-binding variable; the presenter must already be
        // injected by this point, which is why this comes after super.onCreate.
        binding.setPresenter(presenter);
        setToolbarColor(R.color.colorHalvaRed);
        setToolbarElevation(0);
        setDefaultBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a card status changed in the meantime, for
        // example by the block dialog's success callback, shows up in the block/unblock label.
        presenter.refreshCard();
    }

    @Override
    public void fillPlane(Account account) {
        binding.arrestLayout.bindAccount(account);
    }


    @Override
    public void startActivityReplenish() {
        startScreen(ReplenishmentActivity.class);
    }

    @Override
    public void startEditAccountActivity() {
        startScreen(EditAccountActivity.class);
    }

    @Override
    public void startCartStandartActivity(String accountId) {
        // With the redesigned flag on, the new flow receives the account id through its intent;
        // otherwise the older screen opens and no id is passed.
        if (FeatureToggles.isEnabled(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK)) {
            startActivity(DepositFromOtherBankFlowActivity.createIntent(this, accountId));
        } else {
            startScreen(CardstandartActivity.class);
        }
    }

    @Override
    public void startHalvaSettingsActivity() {
        startScreen(HalvaSettingsActivity.class);
    }

    @Override
    public void startLiteAboutActivity() {
        startScreen(HalvaAboutActivity.class);
    }

    @Override
    public void startLiteRequisitesActivity(String accountId) {
        startActivity(AccountRequisitesActivity.createIntent(this, accountId));
    }

    @Override
    public void startTransactionsActivity(String accountId) {
        // Same flag split as above: the new transactions flow receives accountId, while the older
        // TransactionsActivity does not.
        if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(TransactionsFlowActivity.createIntent(this, accountId));
        } else {
            startScreen(TransactionsActivity.class);
        }
    }

    @Override
    public void startGraphActivity() {
        startScreen(HalvaGraphActivity.class);
    }

    @Override
    public void startPaymentOperationsActivity() {
        startScreen(PaymentsOperationActivity.class);
    }

    @Override
    public void showHalvaDetailsDialog() {
        // A null tag is passed, so the dialog cannot be looked up by tag afterwards.
        HalvaDetailsDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void setBlockCardText(String text) {
        binding.blockCard.setText(text);
    }

    /**
     * Amount and currency symbol are set separately on the same custom view; the presenter passes
     * the ruble character.
     */
    @Override
    public void setOwnAmountText(double value, String currency) {
        binding.liteHalvaOwn.setAmount(value);
        binding.liteHalvaOwn.setCurrency(currency);
    }

    @Override
    public void setCreditAmountText(double value, String currency) {
        binding.liteHalvaCredit.setAmount(value);
        binding.liteHalvaCredit.setCurrency(currency);
    }

    @Override
    public void setHalvaAmountText(double value, String currency) {
        binding.liteHalvaAmount.setAmount(value);
        binding.liteHalvaAmount.setCurrency(currency);
    }

    @Override
    public void setDepositVisibility(int visibility) {
        // visibility is a View constant such as View.GONE, which the presenter sends for accounts
        // that are not personal.
        binding.liteCreditMenuAddCard.setVisibility(visibility);
    }

    @Override
    public void setCardNumber(String text) {
        binding.cardNumber.setText(text);
    }

    @Override
    public void setCardIcon(Drawable drawable) {
        binding.cardIcon.setImageDrawable(drawable);
    }
}
