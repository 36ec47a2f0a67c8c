/*
 * Transfer screen for deposits, built on the shared own-account transfer layout. initViews hands
 * both amount fields to the Moxy-injected TransferDepositPresenter, sends account picks and the
 * transfer click to it, and hides the parts of that layout this screen leaves out. The presenter
 * answers through TransferView: it sets the selector builders, preselects a destination, sets the
 * target currency text and the button state, and opens the confirmation dialog and then the result
 * screen.
 */
package app.chat.bank.ui.activities.deposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.account2.Account;
import app.chat.bank.account.view2.TransferView;
import app.chat.bank.presenters.activities.deposits.TransferDepositPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferDepositActivity extends BaseActivity implements TransferView {

    /**
     * Package-private so the binder can assign it; it must be set before initViews reads it
     * through method references.
     */
    @InjectPresenter
    TransferDepositPresenter presenter;

    private LinearLayout currencyToContainer;

    private AppCompatTextView currencyFromText;
    private AppCompatTextView currencyToText;

    private AppCompatButton transferButton;

    private AccountSelectorLayout fromAccountSelector;
    private AccountSelectorLayout toAccountSelector;

    private AppCompatEditText amountFromEditText;
    private AppCompatEditText amountToEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_yourself);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_deposit_title);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        fromAccountSelector.setBuilder(builder);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        toAccountSelector.setBuilder(builder);
    }

    @Override
    public void setButtonTransferEnable(boolean isEnable) {
        transferButton.setEnabled(isEnable);
    }

    @Override
    public void startOperationResultActivity() {
        // Passes FLAG_ACTIVITY_CLEAR_TOP: if the result screen is already in the task, the
        // activities above it are finished.
        startScreenWithFlags(OperationResultActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void startActionConfirmDialog() {
        // With a null tag the dialog can't be looked up later by tag, and each call adds another
        // dialog.
        ActionConfirmDialog
                .newInstance()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void setCurrencyTo(String text) {
        currencyToText.setText(text);
    }

    @Override
    public void setAccountTo(Account account) {
        // Selects the destination account from code rather than by the user's pick.
        toAccountSelector.setSelectedAccount(account);
    }


    @Override
    public void initViews() {
        currencyToContainer = findViewById(R.id.currency_to_container);

        currencyFromText = findViewById(R.id.currency_from);
        currencyToText = findViewById(R.id.currency_to);

        amountFromEditText = findViewById(R.id.edit_amount_from);
        // The debit and credit amounts are separate fields, and each is handed to the presenter.
        presenter.bindDebitSum(amountFromEditText);

        amountToEditText = findViewById(R.id.edit_amount_to);
        presenter.bindCreditSum(amountToEditText);

        transferButton = findViewById(R.id.transfer);
        transferButton.setOnClickListener(presenter::onClick);

        fromAccountSelector = findViewById(R.id.selector_account_from);
        fromAccountSelector.setOnAccountListener(presenter::setDebitAccount);

        toAccountSelector = findViewById(R.id.selector_account_to);
        toAccountSelector.setOnAccountListener(presenter::setCreditAccount);
        // Hides the description, the currency rate row, the from-amount input layout and the
        // from-currency label of the shared layout, and gives the destination the deposit_to
        // label.
        findViewById(R.id.desc).setVisibility(View.GONE);
        AppCompatTextView accToEdit = findViewById(R.id.edit_account_to);
        accToEdit.setText(R.string.deposit_to);
        findViewById(R.id.currencyRateContainer).setVisibility(View.GONE);
        findViewById(R.id.edit_amount_from_layout).setVisibility(View.GONE);
        findViewById(R.id.currency_from).setVisibility(View.GONE);
    }
}
